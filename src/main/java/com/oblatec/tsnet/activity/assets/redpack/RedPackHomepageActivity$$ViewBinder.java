/*
 * Connects the red-packet screen's layout to its activity: each required view is looked up in the
 * source by id, cast to its widget type and stored in the matching field of the target. Five of
 * those views also get a click listener built from this binder and the target. `unbind` releases
 * the stored view references once the screen is done.
 */
package com.oblatec.tsnet.activity.assets.redpack;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.oblatec.tsnet.R;

public class RedPackHomepageActivity$$ViewBinder<T extends com.oblatec.tsnet.activity.assets.redpack.RedPackHomepageActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // The description string is what the finder reports if the id is absent from the layout or the
    // view cannot be cast, so a missing view fails here rather than later.
    View fansView = (View)finder.findRequiredView(source, R.id.grp_hp_fans, "field 'grpHpFans' and method 'onClick'");
    target.grpHpFans = ((LinearLayout)finder.castView(fansView, R.id.grp_hp_fans, "field 'grpHpFans'"));
    fansView.setOnClickListener(new HomepageFansButtonClick(this, target));
    View nextView = (View)finder.findRequiredView(source, R.id.grp_hp_next, "field 'grpHpNext' and method 'onClick'");
    target.grpHpNext = ((TextView)finder.castView(nextView, R.id.grp_hp_next, "field 'grpHpNext'"));
    nextView.setOnClickListener(new HomepageNextButtonClick(this, target));
    View btnView = (View)finder.findRequiredView(source, R.id.grp_btn2, "field 'grpBtn2' and method 'onClick'");
    target.grpBtn2 = ((Button)finder.castView(btnView, R.id.grp_btn2, "field 'grpBtn2'"));
    // This button gets its own listener type, separate from the four views handled by the multi-id
    // click method.
    btnView.setOnClickListener(new HomepageNoArgClickListener(this, target));
    // The six views from here on are only stored as fields; none of them gets a click listener.
    target.grpMoney = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.grp_money, "field 'grpMoney'"), R.id.grp_money, "field 'grpMoney'"));
    target.grpHomeName = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.grp_home_name, "field 'grpHomeName'"), R.id.grp_home_name, "field 'grpHomeName'"));
    target.grpHomeMoney = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.grp_home_money, "field 'grpHomeMoney'"), R.id.grp_home_money, "field 'grpHomeMoney'"));
    target.grpHomeNum = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.grp_home_num, "field 'grpHomeNum'"), R.id.grp_home_num, "field 'grpHomeNum'"));
    target.grpHomeContext = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.grp_home_context, "field 'grpHomeContext'"), R.id.grp_home_context, "field 'grpHomeContext'"));
    target.genderGroup = ((RadioGroup)finder.castView((View)finder.findRequiredView(source, R.id.genderGroup, "field 'genderGroup'"), R.id.genderGroup, "field 'genderGroup'"));
    View backView = (View)finder.findRequiredView(source, R.id.grp_home_back, "field 'grpHomeBack' and method 'onClick'");
    target.grpHomeBack = ((RelativeLayout)finder.castView(backView, R.id.grp_home_back, "field 'grpHomeBack'"));
    backView.setOnClickListener(new HomepageBackButtonClick(this, target));
    View messageView = (View)finder.findRequiredView(source, R.id.grp_home_massage, "field 'grpHomeMassage' and method 'onClick'");
    target.grpHomeMassage = ((ImageView)finder.castView(messageView, R.id.grp_home_massage, "field 'grpHomeMassage'"));
    messageView.setOnClickListener(new HomepageMessageButtonClick(this, target));
  }

  @Override
  public void unbind(T target)
  {
    // Only the field references are cleared; the click listeners set in `bind` stay attached to
    // the views.
    target.grpHpFans = null;
    target.grpHpNext = null;
    target.grpBtn2 = null;
    target.grpMoney = null;
    target.grpHomeName = null;
    target.grpHomeMoney = null;
    target.grpHomeNum = null;
    target.grpHomeContext = null;
    target.genderGroup = null;
    target.grpHomeBack = null;
    target.grpHomeMassage = null;
  }
}
