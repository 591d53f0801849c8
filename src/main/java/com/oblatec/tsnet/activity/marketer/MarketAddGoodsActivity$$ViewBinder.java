/*
 * Connects MarketAddGoodsActivity's view fields to the widgets in its inflated layout, and routes
 * clicks from fourteen of those widgets into the activity's single onClick method. bind must run
 * before the activity touches any of these fields, because until then they are unset. bind looks
 * up each id through the supplied Finder, casts the result to the field's declared type, stores it
 * on the target and, for clickable widgets, attaches a debouncing listener. unbind later drops all
 * twenty-eight references, so the fields are null from then on.
 */
package com.oblatec.tsnet.activity.marketer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cjj.MaterialRefreshLayout;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.oblatec.icqcore.widget.listview.NoScrollListview;
import com.oblatec.tsnet.R;
import com.melnykov.fab.FloatingActionButton;

/**
 * The generic bound lets the same binder serve MarketAddGoodsActivity or any subclass of it, since
 * every assignment goes through a target of type T.
 */
public class MarketAddGoodsActivity$$ViewBinder<T extends com.oblatec.tsnet.activity.marketer.MarketAddGoodsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is whatever object the Finder searches, such as the activity or a root view. The Finder
   * decides how an id is looked up in it, so this method stays the same whichever kind of source
   * is used.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup. Each listener is attached to the view found just
    // before it, which is the same object cast into the matching field.
    View view;
    // findRequiredView fails with an exception naming the quoted description when the id is
    // absent. A layout missing any of these ids therefore stops bind at that point, and only the
    // fields bound before it are set.
    view = finder.findRequiredView(source, R.id.lv_market_add_goods, "field 'lvMarketAddGoods'");
    // castView converts the found view to the field's declared type. A mismatch between the layout
    // widget and the field type throws here, with this description in the message, instead of
    // failing later at first use.
    target.lvMarketAddGoods = finder.castView(view, R.id.lv_market_add_goods, "field 'lvMarketAddGoods'");
    // The description mentions both the field and onClick, so an error message shows that the
    // click wiring depends on this view too.
    view = finder.findRequiredView(source, R.id.market_add_tx1, "field 'marketAddTx1' and method 'onClick'");
    target.marketAddTx1 = finder.castView(view, R.id.market_add_tx1, "field 'marketAddTx1'");
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on the
    // main thread. A fast double tap therefore reaches onClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        // Every clickable view in this file calls the same onClick and passes the clicked view.
        // onClick must tell the sources apart from that argument.
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.market_add_tx2, "field 'marketAddTx2' and method 'onClick'");
    target.marketAddTx2 = finder.castView(view, R.id.market_add_tx2, "field 'marketAddTx2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.market_add_tx3, "field 'marketAddTx3' and method 'onClick'");
    target.marketAddTx3 = finder.castView(view, R.id.market_add_tx3, "field 'marketAddTx3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.market_add_tx4, "field 'marketAddTx4' and method 'onClick'");
    target.marketAddTx4 = finder.castView(view, R.id.market_add_tx4, "field 'marketAddTx4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.market_add_tx5, "field 'marketAddTx5' and method 'onClick'");
    target.marketAddTx5 = finder.castView(view, R.id.market_add_tx5, "field 'marketAddTx5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.market_add_tx6, "field 'marketAddTx6' and method 'onClick'");
    target.marketAddTx6 = finder.castView(view, R.id.market_add_tx6, "field 'marketAddTx6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    // marketAddDown is bound as a field only and gets no listener, so clicks on it never reach
    // onClick through this binder.
    view = finder.findRequiredView(source, R.id.market_add_down, "field 'marketAddDown'");
    target.marketAddDown = finder.castView(view, R.id.market_add_down, "field 'marketAddDown'");
    // The four classitem views with single digits are clickable. The 22/33/44 views bound further
    // down are plain fields with no listener.
    view = finder.findRequiredView(source, R.id.martfang_add_goods_classitem, "field 'martfangAddGoodsClassitem' and method 'onClick'");
    target.martfangAddGoodsClassitem = finder.castView(view, R.id.martfang_add_goods_classitem, "field 'martfangAddGoodsClassitem'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.martfang_add_goods_classitem2, "field 'martfangAddGoodsClassitem2' and method 'onClick'");
    target.martfangAddGoodsClassitem2 = finder.castView(view, R.id.martfang_add_goods_classitem2, "field 'martfangAddGoodsClassitem2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.martfang_add_goods_classitem3, "field 'martfangAddGoodsClassitem3' and method 'onClick'");
    target.martfangAddGoodsClassitem3 = finder.castView(view, R.id.martfang_add_goods_classitem3, "field 'martfangAddGoodsClassitem3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.martfang_add_goods_classitem4, "field 'martfangAddGoodsClassitem4' and method 'onClick'");
    target.martfangAddGoodsClassitem4 = finder.castView(view, R.id.martfang_add_goods_classitem4, "field 'martfangAddGoodsClassitem4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    // These three views are looked up and cast like the others but have no click handling attached
    // here.
    view = finder.findRequiredView(source, R.id.martfang_add_goods_classitem22, "field 'martfangAddGoodsClassitem22'");
    target.martfangAddGoodsClassitem22 = finder.castView(view, R.id.martfang_add_goods_classitem22, "field 'martfangAddGoodsClassitem22'");
    view = finder.findRequiredView(source, R.id.martfang_add_goods_classitem33, "field 'martfangAddGoodsClassitem33'");
    target.martfangAddGoodsClassitem33 = finder.castView(view, R.id.martfang_add_goods_classitem33, "field 'martfangAddGoodsClassitem33'");
    view = finder.findRequiredView(source, R.id.martfang_add_goods_classitem44, "field 'martfangAddGoodsClassitem44'");
    target.martfangAddGoodsClassitem44 = finder.castView(view, R.id.martfang_add_goods_classitem44, "field 'martfangAddGoodsClassitem44'");
    // The scroll view, refresh layout and floating button come from third-party widget libraries.
    // castView only succeeds if the layout declares those exact widget classes or subclasses of
    // them.
    view = finder.findRequiredView(source, R.id.markfang_add_ScrollView, "field 'markfangAddScrollView'");
    target.markfangAddScrollView = finder.castView(view, R.id.markfang_add_ScrollView, "field 'markfangAddScrollView'");
    view = finder.findRequiredView(source, R.id.markfang_add_MaterialLayout, "field 'markfangAddMaterialLayout'");
    target.markfangAddMaterialLayout = finder.castView(view, R.id.markfang_add_MaterialLayout, "field 'markfangAddMaterialLayout'");
    view = finder.findRequiredView(source, R.id.markfang_add_FloatingButton, "field 'markfangAddFloatingButton'");
    target.markfangAddFloatingButton = finder.castView(view, R.id.markfang_add_FloatingButton, "field 'markfangAddFloatingButton'");
    view = finder.findRequiredView(source, R.id.markfang_add_ly, "field 'markfangAddLy'");
    target.markfangAddLy = finder.castView(view, R.id.markfang_add_ly, "field 'markfangAddLy'");
    view = finder.findRequiredView(source, R.id.markfangAddallly, "field 'markfangAddallly'");
    target.markfangAddallly = finder.castView(view, R.id.markfangAddallly, "field 'markfangAddallly'");
    // The back control sends its click through the same shared onClick as the tab and category
    // views, not through a handler of its own.
    view = finder.findRequiredView(source, R.id.market_add_back, "field 'marketAddBack' and method 'onClick'");
    target.marketAddBack = finder.castView(view, R.id.market_add_back, "field 'marketAddBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    // The search title and edit field are stored for the activity to read or update. Only the two
    // image buttons and the search text view below forward clicks.
    view = finder.findRequiredView(source, R.id.market_add_srach_title, "field 'marketAddSrachTitle'");
    target.marketAddSrachTitle = finder.castView(view, R.id.market_add_srach_title, "field 'marketAddSrachTitle'");
    view = finder.findRequiredView(source, R.id.market_add_srach_edtx, "field 'marketAddSrachEdtx'");
    target.marketAddSrachEdtx = finder.castView(view, R.id.market_add_srach_edtx, "field 'marketAddSrachEdtx'");
    // Both search image buttons and the search text view share onClick. Each gets its own listener
    // object, but they all call the same target method.
    view = finder.findRequiredView(source, R.id.market_add_srach_btimg2, "field 'marketAddSrachBtimg2' and method 'onClick'");
    target.marketAddSrachBtimg2 = finder.castView(view, R.id.market_add_srach_btimg2, "field 'marketAddSrachBtimg2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.market_add_srach_ly, "field 'marketAddSrachLy'");
    target.marketAddSrachLy = finder.castView(view, R.id.market_add_srach_ly, "field 'marketAddSrachLy'");
    view = finder.findRequiredView(source, R.id.market_add_srach_btimg, "field 'marketAddSrachBtimg' and method 'onClick'");
    target.marketAddSrachBtimg = finder.castView(view, R.id.market_add_srach_btimg, "field 'marketAddSrachBtimg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.market_add_srach_tx, "field 'marketAddSrachTx' and method 'onClick'");
    target.marketAddSrachTx = finder.castView(view, R.id.market_add_srach_tx, "field 'marketAddSrachTx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    // This is the last lookup. Only if it succeeds have all twenty-eight fields been assigned.
    view = finder.findRequiredView(source, R.id.add_goods_ll, "field 'add_goods_ll'");
    target.add_goods_ll = finder.castView(view, R.id.add_goods_ll, "field 'add_goods_ll'");
  }

  /**
   * unbind clears only the field references on the target. Listeners set during bind stay on their
   * views, which are not touched here.
   */
  @Override public void unbind(T target) {
    // After this runs, any code in the activity that reads these fields must expect null, for
    // example work that finishes after the activity has been torn down.
    target.lvMarketAddGoods = null;
    target.marketAddTx1 = null;
    target.marketAddTx2 = null;
    target.marketAddTx3 = null;
    target.marketAddTx4 = null;
    target.marketAddTx5 = null;
    target.marketAddTx6 = null;
    target.marketAddDown = null;
    target.martfangAddGoodsClassitem = null;
    target.martfangAddGoodsClassitem2 = null;
    target.martfangAddGoodsClassitem3 = null;
    target.martfangAddGoodsClassitem4 = null;
    target.martfangAddGoodsClassitem22 = null;
    target.martfangAddGoodsClassitem33 = null;
    target.martfangAddGoodsClassitem44 = null;
    target.markfangAddScrollView = null;
    target.markfangAddMaterialLayout = null;
    target.markfangAddFloatingButton = null;
    target.markfangAddLy = null;
    target.markfangAddallly = null;
    target.marketAddBack = null;
    target.marketAddSrachTitle = null;
    target.marketAddSrachEdtx = null;
    target.marketAddSrachBtimg2 = null;
    target.marketAddSrachLy = null;
    target.marketAddSrachBtimg = null;
    target.marketAddSrachTx = null;
    target.add_goods_ll = null;
  }
}
