/*
 * Shows a shop's billing details as a list and a popup with one bill's details. onCreate reads the
 * shop id and calls loadBills, and getIOAuthCallBack parses the reply into profitList.
 * showProfitList then hands the same list to a FudouDetailsAdapter on the recycler view. Of the
 * two tab headers, the first reloads bill type "0" and the second toggles a dropdown menu built by
 * showMenuPopup. A tapped row reaches onItemChildClick, which turns that row's codes into labels
 * and opens showDetailPopup. Row positions index into profitList, so it must stay the list the
 * current adapter was given.
 */
package com.oblatec.tsnet.community.activity;

import android.app.ActionBar;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.loadmore.RecyclerViewWithFooter;
import com.google.gson.Gson;
import com.oblatec.icqcore.utils.date.DateUtils;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.community.FudouDetailsAdapter;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.utils.EvaluationPopupUtils;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.ShopALLProfit;
import com.oblatec.tsnet.fragment.LoadMoreFooter;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

public class CommunityFudouDeailsActivity extends TSBaseActivity implements HttpCallback, ItemChildClickListener {
    /**
     * Inflated layout kept so popups can be anchored to it with showAtLocation.
     */
    View rootView = null;
    @Bind(R.id.tv_titlebar_back_icon)
    TextView tvTitlebarBackIcon;
    @Bind(R.id.tv_titlebar_title_bill)
    TextView tvTitlebarTitleBill;
    @Bind(R.id.community_fudou_deails_ly1_tx)
    TextView communityFudouDeailsLy1Tx;
    @Bind(R.id.community_fudou_deails_ly1_view)
    View communityFudouDeailsLy1View;
    @Bind(R.id.community_fudou_deails_ly1)
    RelativeLayout communityFudouDeailsLy1;
    @Bind(R.id.community_fudou_deails_ly2_tx)
    TextView communityFudouDeailsLy2Tx;
    @Bind(R.id.community_fudou_deails_ly2_view)
    View communityFudouDeailsLy2View;
    @Bind(R.id.community_fudou_deails_ly2)
    RelativeLayout communityFudouDeailsLy2;
    @Bind(R.id.community_fudou_deails_ly2_view2)
    View communityFudouDeailsLy2View2;
    @Bind(R.id.community_fudou_deails_recyclerview)
    RecyclerViewWithFooter communityFudouDeailsRecyclerview;
    @Bind(R.id.community_fudou_deails_materialLayout)
    MaterialRefreshLayout communityFudouDeailsMaterialLayout;
    /**
     * Null until the second tab is first opened; showMenuPopup replaces it with a new PopupWindow
     * on every opening.
     */
    PopupWindow menuPopup;

    String shopId;//店铺的ID
    /**
     * Null until a row is first tapped; each showDetailPopup call replaces it.
     */
    PopupWindow detailPopup;
    /**
     * Picks the branch in showProfitList: at 1 a fresh footer and adapter are built, otherwise the
     * existing adapter is only notified.
     */
    private int pageIndex = 1;

    /**
     * Rows from the last non-empty reply; onItemChildClick reads it by adapter position.
     */
    List<ShopALLProfit> profitList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(this).inflate(R.layout.community_fudou_deails, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "账单明细", "", false, 0, null, this);
        ButterKnife.bind(this);
        // A missing extra becomes an empty string, which is still sent as the storeId parameter.
        shopId = getIntent().hasExtra("shopid") ? getIntent().getStringExtra("shopid") : ""; // none from 我的福豆: all my shops
        loadBills("0");
    }

    /**
     * Requests the whole list in one call by fixing page at "1" and count at "10000". The
     * tradeCode goes out as the "type" parameter, and both onCreate and the first tab pass "0".
     * The reply reaches getIOAuthCallBack through the HttpCallback this activity implements.
     */
    void loadBills(String tradeCode) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("storeId", shopId);
        params.addQueryStringParameter("type", tradeCode);
        params.addQueryStringParameter("page", "1");
        params.addQueryStringParameter("count", "10000");
        // The last argument is the tag handed back to getIOAuthCallBack, so it must stay equal to
        // the string compared there.
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop.example/community//order/querySqStoreBillingDetails.htm", params, this, "http://www.shop.example/community//order/querySqStoreBillingDetails.htm");//商家账单收益明细
    }

    @Override
    public void getIOAuthCallBack(String result, String tag) {
        // Replies with any other tag are ignored.
        if (tag.equals("http://www.shop.example/community//order/querySqStoreBillingDetails.htm")) {
            System.out.println("账单明细：" + result);
            if (result != null) {
                Gson gson = new Gson();
                // The type token supplies the full generic type BaseEntity<ShopALLProfit>, which
                // Gson cannot infer from the class alone.
                BaseEntity<ShopALLProfit> profit = gson.fromJson(result, new ShopAllProfitTypeToken(this).getType());
                if (profit != null) {
                    // If rst is null the recycler view's visibility is left as it was.
                    if (profit.getRst() != null) {
                        if (profit.getRst().getRows() != null) {
                            if (profit.getRst().getRows().size() > 0) {
                                communityFudouDeailsRecyclerview.setVisibility(View.VISIBLE);
                                // The same list object is stored and shown, so an adapter position
                                // maps straight to profitList.
                                profitList = profit.getRst().getRows();
                                showProfitList(profit.getRst().getRows());
                            } else {
                                communityFudouDeailsRecyclerview.setVisibility(View.GONE);
                            }
                        } else {
                            communityFudouDeailsRecyclerview.setVisibility(View.GONE);
                        }

                    }

                }


            }
        }

    }


    /**
     * Fills the recycler view. On the first page it sets a new LoadMoreFooter and replaces the
     * adapter, so a reload swaps in the new rows. Any other page only refreshes the existing
     * adapter.
     */
    private void showProfitList(List<ShopALLProfit> list) {
        if (pageIndex == 1) {
            LoadMoreFooter footer = new LoadMoreFooter();
            communityFudouDeailsRecyclerview.setFootItem(footer);
            // Fewer than 8 rows puts the footer in its end state. For example, 5 rows call setEnd,
            // while 12 rows leave the footer as it is.
            if (list.size() == 0) {
                communityFudouDeailsRecyclerview.setEnd("");
            } else if (list.size() < 8) {
                communityFudouDeailsRecyclerview.setEnd("");
            }
            FudouDetailsAdapter adapter = new FudouDetailsAdapter(mContext, list, this);
            communityFudouDeailsRecyclerview.setAdapter(adapter);
        } else {
            communityFudouDeailsRecyclerview.getAdapter().notifyDataSetChanged();
        }
    }

    /*显示本条账单的详情*/
    public void showDetailPopup(String type, String price, String code, String time, String pay, String paytype, String jiesuan) {
        // Each call inflates a new view and popup, which overwrites detailPopup.
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.community_bill_deails, null, false);
        // The popup fills the screen, and the inner layout carries the click listener.
        detailPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        EvaluationPopupUtils.dimBackground(this);

        detailPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Focusable so the popup takes input while it is shown.
        detailPopup.setFocusable(true);
        // Shown centred on the root view before its text views are filled.
        detailPopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);

        LinearLayout layout = (LinearLayout) view.findViewById(R.id.community_bill_deails_all_ly);
        TextView community_bill_deails_type = (TextView) view.findViewById(R.id.community_bill_deails_type);
        TextView community_bill_deails_price = (TextView) view.findViewById(R.id.community_bill_deails_price);
        TextView community_bill_deails_code = (TextView) view.findViewById(R.id.community_bill_deails_code);
        TextView community_bill_deails_time = (TextView) view.findViewById(R.id.community_bill_deails_time);
        TextView community_bill_deails_pay = (TextView) view.findViewById(R.id.community_bill_deails_pay);
        TextView community_bill_deails_paytype = (TextView) view.findViewById(R.id.community_bill_deails_paytype);
        TextView community_bill_deails_jiesuan = (TextView) view.findViewById(R.id.community_bill_deails_jiesuan);

        // The "" + prefix turns a null label into the text "null". For example, a P_TYPE outside
        // 1–4 leaves type null and shows "null".
        community_bill_deails_type.setText("" + type);//账单类型
        community_bill_deails_price.setText("" + price);//价格
        community_bill_deails_code.setText("" + code);//订单编号
        community_bill_deails_time.setText("" + time);//交易时间
        community_bill_deails_pay.setText("" + pay);//支付方式（福豆。支付宝等）
        community_bill_deails_paytype.setText("" + paytype);//交易方式
        community_bill_deails_jiesuan.setText("" + jiesuan);//结算状态（待结算。结算成功）

        layout.setOnClickListener(new FudouDetailsPopupDismissClickListener(this, this));


    }

    @OnClick({R.id.tv_titlebar_back_icon, R.id.tv_titlebar_title_bill, R.id.community_fudou_deails_ly1, R.id.community_fudou_deails_ly2})
    public void onClick(View view) {

        // Both arrow drawables are loaded on every click and given bounds. setCompoundDrawables
        // only draws drawables whose bounds are set.
        Drawable drawable = getResources().getDrawable(R.drawable.goods_s);
        Drawable drawable1 = getResources().getDrawable(R.drawable.goods_x);
        assert drawable != null;
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        assert drawable1 != null;
        drawable1.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The title id is bound to this handler but has no case, so clicking it does nothing.
        switch (view.getId()) {
            case R.id.tv_titlebar_back_icon:
                finish();
                break;
            case R.id.community_fudou_deails_ly1:
                //点击第1个
                communityFudouDeailsLy1Tx.setTextColor(0xffe50011);
                communityFudouDeailsLy2Tx.setTextColor(0xff333333);
                communityFudouDeailsLy1View.setVisibility(View.VISIBLE);
                communityFudouDeailsLy2View.setVisibility(View.GONE);
                communityFudouDeailsLy2Tx.setCompoundDrawables(null, null, drawable, null);

                loadBills("0");


                break;
            case R.id.community_fudou_deails_ly2:
                //点击第2个
                communityFudouDeailsLy2Tx.setTextColor(0xffe50011);
                communityFudouDeailsLy1Tx.setTextColor(0xff333333);
                communityFudouDeailsLy2View.setVisibility(View.VISIBLE);
                communityFudouDeailsLy1View.setVisibility(View.GONE);
                communityFudouDeailsLy2Tx.setCompoundDrawables(null, null, drawable1, null);

                // If no menu exists or it is hidden, a new one is built and dropped below the
                // divider view. Otherwise the open menu is dismissed.
                if (menuPopup == null || !menuPopup.isShowing()) {
                   /*弹出第2个选择的*/
                    showMenuPopup();
                    menuPopup.showAsDropDown(communityFudouDeailsLy2View2, 0, 0);
                } else {
                    menuPopup.dismiss();

                }
                break;
        }
    }

    /**
     * Builds a new menu popup and wires its three items but does not show it, so the caller must
     * call showAsDropDown.
     */
    public void showMenuPopup() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.community_fudou_deails_czitem, null, false);
        menuPopup = new PopupWindow(view, ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);

        // A non-null background together with outside touchable lets taps outside the popup reach
        // it on older platform versions.
        menuPopup.setOutsideTouchable(true);
        menuPopup.setBackgroundDrawable(new ColorDrawable());
        menuPopup.setTouchable(true);

        /*菜单*/
        TextView fudou_deails_item_xf = (TextView) view.findViewById(R.id.fudou_deails_item_xf);//消费
        TextView fudou_deails_item_fl = (TextView) view.findViewById(R.id.fudou_deails_item_fl);//粉丝收益
        TextView fudou_deails_item_f2 = (TextView) view.findViewById(R.id.fudou_deails_item_f2);//面对面支付

        /*根据类型查询账单*/
        fudou_deails_item_xf.setOnClickListener(new FudouDetailsBillTypeClickListener(this));

        /*粉丝收益*/
        fudou_deails_item_fl.setOnClickListener(new FudouDetailsFansProfitClickListener(this));

        /*面对面收益*/
        fudou_deails_item_f2.setOnClickListener(new FudouDetailsFaceToFaceClickListener(this));

        /*点击popup以外隐藏*/
        view.setOnTouchListener(new FudouDetailsTouchDismissListener(this));
    }

    /**
     * Only taps on a row layout are handled, and they toggle the detail popup: an open one is
     * dismissed instead of reopened.
     */
    @Override
    public void onItemChildClick(View v, int position, int viewType) {
        switch (viewType) {
            case R.id.fudou_deails_item_ly://点击单条账单
                if (detailPopup == null || !detailPopup.isShowing()) {
                    String picType = null;
                    String payType = null;
                    String payTypeMethod = null;
                    String jiesuan = null;
                    /*账单类型*/
                    if (profitList.get(position).getP_TYPE().equals("1")) {
                        picType = "商品账单";
                    } else if (profitList.get(position).getP_TYPE().equals("2")) {
                        picType = "粉丝收益";
                    } else if (profitList.get(position).getP_TYPE().equals("3")) {
                        picType = "面对面支付";
                    } else if (profitList.get(position).getP_TYPE().equals("4")) {
                        picType = "支付手续费";
                    }

                    /*交易方式*/
                    if (profitList.get(position).getP_TYPE().equals("1")) {
                        payTypeMethod = "线上支付";
                    } else if (profitList.get(position).getP_TYPE().equals("2")) {
                        payTypeMethod = "线上支付";
                    } else if (profitList.get(position).getP_TYPE().equals("3")) {
                        payTypeMethod = "面对面扫码";
                    } else if (profitList.get(position).getP_TYPE().equals("4")) {
                        payTypeMethod = "支付手续费";
                    }
                    /*支付类型   1000 福豆  1001 支付宝  1002 微信*/
                    if (!StringUtils.isEmpty(profitList.get(position).getPAY_TYPE())) {
                        if (profitList.get(position).getPAY_TYPE().equals("1000")) {
                            payType = "福豆";
                        } else if (profitList.get(position).getPAY_TYPE().equals("1001")) {
                            payType = "支付宝";
                        } else if (profitList.get(position).getPAY_TYPE().equals("1002")) {
                            payType = "微信";
                        }
                    }
                    //结算状态 1000已结算  1002结算异常  其他待结算

                    if (!StringUtils.isEmpty(profitList.get(position).getORDER_ACOUNT_STATUS())) {
                        if (profitList.get(position).getORDER_ACOUNT_STATUS().equals("1000")) {
                            jiesuan = "已结算";
                        } else if (profitList.get(position).getORDER_ACOUNT_STATUS().equals("1002")) {
                            jiesuan = "结算异常";
                        } else {
                            jiesuan = "待结算";
                        }
                    }
                    /*格式化时间*/
                    String time = DateUtils.formatDateTime(Long.parseLong(profitList.get(position).getCREATE_TIME()));

                    // HC_VALUE is shown as the price and ORDER_CODE as the order number, both
                    // passed through as they are.
                    showDetailPopup(picType, profitList.get(position).getHC_VALUE(), profitList.get(position).getORDER_CODE(), time, payType, payTypeMethod, jiesuan);
                    detailPopup.showAsDropDown(communityFudouDeailsLy2View2, 0, 0);

                } else {
                    detailPopup.dismiss();
                }
                break;
        }
    }
}
