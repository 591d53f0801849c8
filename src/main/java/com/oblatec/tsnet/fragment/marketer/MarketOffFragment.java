/*
 * Shows a list of off-shelf goods with a floating button that scrolls the list back to the top.
 * onCreateView inflates the layout, looks up the list and the button, sets this fragment as the
 * button's click listener, and then builds offList in initData.
 */
package com.oblatec.tsnet.fragment.marketer;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.oblatec.icqcore.utils.view.DragSortViewHelper;
import com.oblatec.icqcore.widget.fragment.BaseFragment;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.market.MarketOffGoodsAdapter;
import com.oblatec.tsnet.entity.marketentity.MarketGoodsOffModle;
import com.melnykov.fab.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class MarketOffFragment extends BaseFragment implements View.OnClickListener {

    private View rootView;

    private FloatingActionButton addButton;

    private ListView offListView;
    private MarketOffGoodsAdapter offAdapter;

    private List<MarketGoodsOffModle> offList;
    private MarketGoodsOffModle offModel;

    private boolean editable = false;
    private int selectedPosition = 0;


    @android.support.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_market_off_goods, null);
        initViews();
        bindListeners();

        initData();
        return rootView;
    }

    private void initData() {
        offList = new ArrayList<MarketGoodsOffModle>();
        // Builds eight entries, each a new model with the same fixed name, two prices and stock
        // text.
        for (int i = 0; i < 8; i++) {
            offModel = new MarketGoodsOffModle();
            offModel.setName("超级无敌大品牌");
            offModel.setPrice("100");
            offModel.setPrice2("150");
            offModel.setStore("库存:50瓶");
            offList.add(offModel);
        }
    }

    private void initViews() {
        offListView = (ListView) rootView.findViewById(R.id.lv_market_goods_off);
        addButton = (FloatingActionButton) rootView.findViewById(R.id.fab_market);
        // The helper receives editable as false and selectedPosition as 0.
        DragSortViewHelper.setup(offListView, editable, addButton, selectedPosition, this);
    }

    private void bindListeners() {
        addButton.setOnClickListener(this);

    }

    private void scrollToPosition(int pos) {
        // Smooth scrolling needs API 8 (FROYO); older devices jump straight to the position.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            offListView.smoothScrollToPosition(pos);
        } else {
            offListView.setSelection(pos);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The floating button is the only view wired to this listener, so every other id falls
            // to default.
            case R.id.fab_market:
                scrollToPosition(0);
                break;
            default:
                break;
        }
    }
}
