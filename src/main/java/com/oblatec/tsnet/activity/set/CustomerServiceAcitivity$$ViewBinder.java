/*
 * ButterKnife binder for CustomerServiceAcitivity. bind looks up each required view by resource
 * id, casts it into the matching activity field and, for the clickable ones, routes clicks to the
 * activity's single onClick, where the view id chooses the action. The three arrow images are
 * bound without listeners. unbind sets every field that bind assigned back to null, so the
 * activity does not keep the views after it is destroyed.
 */
package com.oblatec.tsnet.activity.set;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.oblatec.tsnet.R;

public class CustomerServiceAcitivity$$ViewBinder<T extends com.oblatec.tsnet.activity.set.CustomerServiceAcitivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The title bar back icon. In onClick, a tap on it finishes the activity.
    view = finder.findRequiredView(source, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon' and method 'onClick'");
    target.tvTitlebarBackIcon = finder.castView(view, R.id.tv_titlebar_back_icon, "field 'tvTitlebarBackIcon'");
    // The debouncing listener ignores further bound clicks until the current one has been handled,
    // so a double tap does not, for example, toggle a panel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // First panel header. onClick uses a tap here to show or hide the ly1 and ly2 rows and to swap
    // the arrow on customerServiceLyBt1Img.
    view = finder.findRequiredView(source, R.id.customer_service_ly_bt1, "field 'customerServiceLyBt1' and method 'onClick'");
    target.customerServiceLyBt1 = finder.castView(view, R.id.customer_service_ly_bt1, "field 'customerServiceLyBt1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A tap on this entry makes onClick open a QQ chat with its own fixed number through
    // startQqChat.
    view = finder.findRequiredView(source, R.id.customer_service_qq1, "field 'customerServiceQq1' and method 'onClick'");
    target.customerServiceQq1 = finder.castView(view, R.id.customer_service_qq1, "field 'customerServiceQq1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Another QQ entry. Like the first one, it sends onClick to startQqChat with a different
    // number.
    view = finder.findRequiredView(source, R.id.customer_service_qq2, "field 'customerServiceQq2' and method 'onClick'");
    target.customerServiceQq2 = finder.castView(view, R.id.customer_service_qq2, "field 'customerServiceQq2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // One of the two rows that the first panel header shows and hides. Its click is routed to
    // onClick like every other bound view.
    view = finder.findRequiredView(source, R.id.customer_service_ly1, "field 'customerServiceLy1' and method 'onClick'");
    target.customerServiceLy1 = finder.castView(view, R.id.customer_service_ly1, "field 'customerServiceLy1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A QQ entry whose click opens a chat through startQqChat.
    view = finder.findRequiredView(source, R.id.customer_service_qq3, "field 'customerServiceQq3' and method 'onClick'");
    target.customerServiceQq3 = finder.castView(view, R.id.customer_service_qq3, "field 'customerServiceQq3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A QQ entry whose click opens a chat through startQqChat with its own number.
    view = finder.findRequiredView(source, R.id.customer_service_qq4, "field 'customerServiceQq4' and method 'onClick'");
    target.customerServiceQq4 = finder.castView(view, R.id.customer_service_qq4, "field 'customerServiceQq4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The second row toggled together with ly1 by the first panel header.
    view = finder.findRequiredView(source, R.id.customer_service_ly2, "field 'customerServiceLy2' and method 'onClick'");
    target.customerServiceLy2 = finder.castView(view, R.id.customer_service_ly2, "field 'customerServiceLy2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Second panel header. In onClick it toggles the visibility of ly3 and the arrow on
    // customerServiceLyBt2Img.
    view = finder.findRequiredView(source, R.id.customer_service_ly_bt2, "field 'customerServiceLyBt2' and method 'onClick'");
    target.customerServiceLyBt2 = finder.castView(view, R.id.customer_service_ly_bt2, "field 'customerServiceLyBt2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A QQ entry whose click starts a chat with its own number.
    view = finder.findRequiredView(source, R.id.customer_service_qq5, "field 'customerServiceQq5' and method 'onClick'");
    target.customerServiceQq5 = finder.castView(view, R.id.customer_service_qq5, "field 'customerServiceQq5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A QQ entry whose click starts a chat with its own number.
    view = finder.findRequiredView(source, R.id.customer_service_qq6, "field 'customerServiceQq6' and method 'onClick'");
    target.customerServiceQq6 = finder.castView(view, R.id.customer_service_qq6, "field 'customerServiceQq6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The row shown and hidden by the second panel header.
    view = finder.findRequiredView(source, R.id.customer_service_ly3, "field 'customerServiceLy3' and method 'onClick'");
    target.customerServiceLy3 = finder.castView(view, R.id.customer_service_ly3, "field 'customerServiceLy3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Third panel header. In onClick it toggles the visibility of ly4 and the arrow on
    // customerServiceLyBt3Img.
    view = finder.findRequiredView(source, R.id.customer_service_ly_bt3, "field 'customerServiceLyBt3' and method 'onClick'");
    target.customerServiceLyBt3 = finder.castView(view, R.id.customer_service_ly_bt3, "field 'customerServiceLyBt3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A QQ entry whose click starts a chat with its own number.
    view = finder.findRequiredView(source, R.id.customer_service_qq9, "field 'customerServiceQq9' and method 'onClick'");
    target.customerServiceQq9 = finder.castView(view, R.id.customer_service_qq9, "field 'customerServiceQq9'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A QQ entry whose click starts a chat with its own number.
    view = finder.findRequiredView(source, R.id.customer_service_qq10, "field 'customerServiceQq10' and method 'onClick'");
    target.customerServiceQq10 = finder.castView(view, R.id.customer_service_qq10, "field 'customerServiceQq10'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The row shown and hidden by the third panel header.
    view = finder.findRequiredView(source, R.id.customer_service_ly4, "field 'customerServiceLy4' and method 'onClick'");
    target.customerServiceLy4 = finder.castView(view, R.id.customer_service_ly4, "field 'customerServiceLy4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The fourth header. Instead of toggling a panel, a tap on it opens the phone dialer.
    view = finder.findRequiredView(source, R.id.customer_service_ly_bt4, "field 'customerServiceLyBt4' and method 'onClick'");
    target.customerServiceLyBt4 = finder.castView(view, R.id.customer_service_ly_bt4, "field 'customerServiceLyBt4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The arrow images only get their backgrounds swapped by onClick, so they are bound without
    // click listeners. The fourth header has no image.
    target.customerServiceLyBt1Img = finder.castView(finder.findRequiredView(source, R.id.customer_service_ly_bt1_img, "field 'customerServiceLyBt1Img'"), R.id.customer_service_ly_bt1_img, "field 'customerServiceLyBt1Img'");
    target.customerServiceLyBt2Img = finder.castView(finder.findRequiredView(source, R.id.customer_service_ly_bt2_img, "field 'customerServiceLyBt2Img'"), R.id.customer_service_ly_bt2_img, "field 'customerServiceLyBt2Img'");
    target.customerServiceLyBt3Img = finder.castView(finder.findRequiredView(source, R.id.customer_service_ly_bt3_img, "field 'customerServiceLyBt3Img'"), R.id.customer_service_ly_bt3_img, "field 'customerServiceLyBt3Img'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field makes a later use after unbind fail fast rather than touch views of a
    // destroyed screen.
    target.tvTitlebarBackIcon = null;
    target.customerServiceLyBt1 = null;
    target.customerServiceQq1 = null;
    target.customerServiceQq2 = null;
    target.customerServiceLy1 = null;
    target.customerServiceQq3 = null;
    target.customerServiceQq4 = null;
    target.customerServiceLy2 = null;
    target.customerServiceLyBt2 = null;
    target.customerServiceQq5 = null;
    target.customerServiceQq6 = null;
    target.customerServiceLy3 = null;
    target.customerServiceLyBt3 = null;
    target.customerServiceQq9 = null;
    target.customerServiceQq10 = null;
    target.customerServiceLy4 = null;
    target.customerServiceLyBt4 = null;
    target.customerServiceLyBt1Img = null;
    target.customerServiceLyBt2Img = null;
    target.customerServiceLyBt3Img = null;
  }
}
