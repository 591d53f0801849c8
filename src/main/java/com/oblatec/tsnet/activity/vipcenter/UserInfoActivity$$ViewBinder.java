/*
 * Connects UserInfoActivity's annotated fields to the views of its layout with ButterKnife, and
 * clears that link again. bind looks up each view id in the source, casts it to the field's type
 * and stores it on the target; every row, arrow and title view also gets a debouncing click
 * listener that forwards to the activity's single onClick switch. The sex label, avatar image and
 * nickname text are only stored, with no listener. unbind clears every field bind set, so the
 * activity no longer holds those views.
 */
package com.oblatec.tsnet.activity.vipcenter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.oblatec.tsnet.R;

public class UserInfoActivity$$ViewBinder<T extends com.oblatec.tsnet.activity.vipcenter.UserInfoActivity> implements ViewBinder<T> {

    /**
     * Runs from ButterKnife.bind(this) in onCreate, after setContentView, since each lookup needs
     * the inflated layout; the shared view local is reused for each view in turn.
     */
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent; the quoted text names the field and
        // method so that error says which binding failed.
        view = finder.findRequiredView(source, R.id.sbtn_login_back, "field 'sbtnLoginBack' and method 'onClick'");
        // castView casts to the field's declared type, here ImageView, and reports the same
        // description if the view is of another type.
        target.sbtnLoginBack = finder.castView(view, R.id.sbtn_login_back, "field 'sbtnLoginBack'");
        // ButterKnife's debouncing listener drops a click that arrives while an earlier click on
        // any such listener is still within the same main-loop pass, so a quick double tap runs
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Title and help views get a click handler too, but onClick has no case for their ids, so
        // their taps do nothing.
        view = finder.findRequiredView(source, R.id.tv_login_title, "field 'tvLoginTitle' and method 'onClick'");
        target.tvLoginTitle = finder.castView(view, R.id.tv_login_title, "field 'tvLoginTitle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_login_help, "field 'tvLoginHelp' and method 'onClick'");
        target.tvLoginHelp = finder.castView(view, R.id.tv_login_help, "field 'tvLoginHelp'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Same for the cart badge layout: bound and listening, yet ignored by onClick.
        view = finder.findRequiredView(source, R.id.shopping_cart_num_bg, "field 'shoppingCartNumBg' and method 'onClick'");
        target.shoppingCartNumBg = finder.castView(view, R.id.shopping_cart_num_bg, "field 'shoppingCartNumBg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The four arrow images follow the same pattern and also fall through onClick's switch
        // without effect.
        view = finder.findRequiredView(source, R.id.iv_right_arrow, "field 'ivRightArrow' and method 'onClick'");
        target.ivRightArrow = finder.castView(view, R.id.iv_right_arrow, "field 'ivRightArrow'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Tapping the portrait row makes onClick set the avatar popup type and show the choice
        // popup.
        view = finder.findRequiredView(source, R.id.srl_portrait, "field 'srlPortrait' and method 'onClick'");
        target.srlPortrait = finder.castView(view, R.id.srl_portrait, "field 'srlPortrait'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The nickname row opens the nickname screen, passing the current text.
        view = finder.findRequiredView(source, R.id.srl_nickname, "field 'srlNickname' and method 'onClick'");
        target.srlNickname = finder.castView(view, R.id.srl_nickname, "field 'srlNickname'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_right_arrow2, "field 'ivRightArrow2' and method 'onClick'");
        target.ivRightArrow2 = finder.castView(view, R.id.iv_right_arrow2, "field 'ivRightArrow2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The sex row shows the choice popup in sex mode; the tvTextSex label bound below is what
        // ChoiceClickListener updates.
        view = finder.findRequiredView(source, R.id.srl_sex, "field 'srlSex' and method 'onClick'");
        target.srlSex = finder.castView(view, R.id.srl_sex, "field 'srlSex'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_right_arrow3, "field 'ivRightArrow3' and method 'onClick'");
        target.ivRightArrow3 = finder.castView(view, R.id.iv_right_arrow3, "field 'ivRightArrow3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The QR code row opens the user QR code screen.
        view = finder.findRequiredView(source, R.id.srl_qrcode, "field 'srlQrcode' and method 'onClick'");
        target.srlQrcode = finder.castView(view, R.id.srl_qrcode, "field 'srlQrcode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_right_arrow4, "field 'ivRightArrow4' and method 'onClick'");
        target.ivRightArrow4 = finder.castView(view, R.id.iv_right_arrow4, "field 'ivRightArrow4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The address row opens the address chooser.
        view = finder.findRequiredView(source, R.id.srl_my_address, "field 'srlMyAddress' and method 'onClick'");
        target.srlMyAddress = finder.castView(view, R.id.srl_my_address, "field 'srlMyAddress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These three display views get no listener: the activity writes the sex label, avatar
        // image and nickname into them from profile data.
        target.tvTextSex = finder.castView((View) finder.findRequiredView(source, R.id.tv_text_sex, "field 'tvTextSex'"), R.id.tv_text_sex, "field 'tvTextSex'");
        target.ivTouxiang = finder.castView((View) finder.findRequiredView(source, R.id.iv_touxiang, "field 'ivTouxiang'"), R.id.iv_touxiang, "field 'ivTouxiang'");
        target.ivNichen = finder.castView((View) finder.findRequiredView(source, R.id.iv_nichen, "field 'ivNichen'"), R.id.iv_nichen, "field 'ivNichen'");
        // The contacts row opens the contacts screen; the next row opens the name authentication
        // screen with a plain intent.
        view = finder.findRequiredView(source, R.id.srl_my_contacts, "field 'srlMyContacts' and method 'onClick'");
        target.srlMyContacts = finder.castView(view, R.id.srl_my_contacts, "field 'srlMyContacts'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.srl_my_namerenzhen, "field 'srlMyNamerenzhen' and method 'onClick'");
        target.srlMyNamerenzhen = finder.castView(view, R.id.srl_my_namerenzhen, "field 'srlMyNamerenzhen'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Sets every field bind assigned back to null, one for one, so a field added to bind needs a
     * matching line here.
     */
    @Override
    public void unbind(T target) {
        target.sbtnLoginBack = null;
        target.tvLoginTitle = null;
        target.tvLoginHelp = null;
        target.shoppingCartNumBg = null;
        target.ivRightArrow = null;
        target.srlPortrait = null;
        target.srlNickname = null;
        target.ivRightArrow2 = null;
        target.srlSex = null;
        target.ivRightArrow3 = null;
        target.srlQrcode = null;
        target.ivRightArrow4 = null;
        target.srlMyAddress = null;
        target.tvTextSex = null;
        target.ivTouxiang = null;
        target.ivNichen = null;
        target.srlMyContacts = null;
        target.srlMyNamerenzhen = null;
    }
}
