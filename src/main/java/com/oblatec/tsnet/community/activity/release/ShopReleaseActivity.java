/*
 * Shows a grid of publishing categories, limited to the store types the signed-in user already
 * runs, and routes a tap to a publishing, store management, verification or deposit screen. The
 * work is a chain of token-authenticated POST requests whose replies all arrive in
 * getIOAuthCallBack, told apart by their tag string: first the category list, then the user's
 * store list, then, after a pick, the record for that store type. The category list fixes the
 * index order that every later lookup by code relies on. The picked code and title are kept in
 * fields so the third reply can be routed.
 */
package com.oblatec.tsnet.community.activity.release;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.gridview.NoScrollGridView;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.market.MyMarketAdapter;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.community.activity.release.brand.ReleaseProductActivity;
import com.oblatec.tsnet.community.activity.release.information.ReleaseTypeOneActivity;
import com.oblatec.tsnet.community.activity.shop.ShopAdministrationActivity;
import com.oblatec.tsnet.community.activity.startshop.ShopBondActivity;
import com.oblatec.tsnet.community.activity.startshop.brand.RelSetUpShopActivity;
import com.oblatec.tsnet.community.activity.startshop.information.CommunityNameAuthActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.EightCategory;
import com.oblatec.tsnet.entity.community.StoreInformation;
import com.oblatec.tsnet.entity.community.StoreManage;
import com.oblatec.tsnet.entity.marketentity.MyMarKetModel;
import com.oblatec.tsnet.entity.user.User;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺的8个发布
 */

public class ShopReleaseActivity extends TSBaseActivity implements HttpCallback {
    /**
     * Bound by ButterKnife in onCreate, so it is null until bind runs; showShopGrid gives it its
     * adapter and click listener.
     */
    @Bind(R.id.fragment_commuity_release_grid)
    NoScrollGridView fragmentCommuityReleaseGrid;
    /**
     * One model per server category, at the same index as in categories; showShopGrid picks from
     * it by index, which works because loadStoreList is only called after this list is built.
     */
    private List<MyMarKetModel> marketModels;
    View rootView = null;
    /**
     * Cleared and refilled on each store list reply, so it holds only the latest result.
     */
    private List<StoreManage> storeManages = new ArrayList<>();
    /**
     * These store values stay empty strings until a store-data reply with status 1002 fills them;
     * openNextPage and openTargetActivity pass them on as extras.
     */
    String storeId = "";
    String storeType = "";
    String distribution = "";
    String isuseVoucher = "";
    String useVoucherType = "";
    String maxMoney = "";
    /**
     * Kept in server order; lookups by code assume the category at index i has code 1001+i, so
     * code 1005 reads index 4.
     */
    List<EightCategory> categories = new ArrayList<>();
    /**
     * Filled in parallel with shopModels, one entry per recognized store type.
     */
    List<EightCategory> shopCategories = new ArrayList<>();

    /**
     * The grid's data, in the order the stores arrive, not in category order.
     */
    private List<MyMarKetModel> shopModels;

    private MyMarketAdapter gridAdapter;
    /**
     * Set in populateCategories; loadStoreData reads its user id, so it must be set before any
     * category is picked.
     */
    User user;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化加载布局文件
        rootView = LayoutInflater.from(this).inflate(R.layout.fragment_community_release_ly, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "选择发布类别", "", false, 0, null, this);
        ButterKnife.bind(this);
        // Starts the request chain; the store list is only requested once the category reply has
        // been handled.
        loadEightCategories();


    }

    /**
     * 加载8个类别
     */
    private void loadEightCategories() {
        RequestParams requestParams = new RequestParams();
        // The tag string is the only way getIOAuthCallBack tells this reply apart from the others.
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop.example/tscommunity/product/eightCategoryList.htm?", requestParams, this, "URL_COMMUNITY_EIGHTCATEGORYLIST");


    }

    /**
     * 获取商店列表
     */
    private void loadStoreList() {
        RequestParams requestParams = new RequestParams();
        // Only stores whose status value is 1005 are asked for.
        requestParams.addQueryStringParameter("svo.storeStatus", "1005");
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop.example/tscommunity/nearby/queryStoreManagerList.htm?", requestParams, this, "getShopReleseList");
    }

    /**
     * 调用接口，发现之前有没有创建店铺
     */
    private void loadStoreData(String storeType) {
        RequestParams requestParams = new RequestParams();
        // The reply is the record for one store type created by the current user, or no record if
        // none exists.
        requestParams.addQueryStringParameter("storeVO.type", storeType);
        requestParams.addQueryStringParameter("storeVO.createUserId", user.getUserId());
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop.example/tscommunity/store/queryStoreData.htm?", requestParams, this, "URL_COMMUNITY_QUERYSTOREDATA");
    }

    /**
     * Each reply is matched against the three tags with separate if blocks; only one tag matches a
     * given reply, and unknown tags are ignored.
     */
    @Override
    public void getIOAuthCallBack(String json, String tag) {
        if (tag.equals("URL_COMMUNITY_EIGHTCATEGORYLIST")) {
            System.out.println("result: " + json);
            // A null body leaves the grid empty and stops the chain, because loadStoreList is
            // never reached.
            if (json == null) return;
            BaseEntity<List<EightCategory>> eightCategoryList = new Gson().fromJson(json, new EightCategoryListType(this).getType());
            if (eightCategoryList == null) return;
            if (eightCategoryList.getRst() != null) {
                List<EightCategory> eightCategories = eightCategoryList.getRst();
                populateCategories(eightCategories);
            }
        }
        if (tag.equals("getShopReleseList")) {
            System.out.println("店铺list: " + json);
            // When ResponseChecker rejects the body, nothing further happens for this reply.
            if (ResponseChecker.isValid(mContext, json)) {
                BaseEntity<List<StoreManage>> storeListResult = new Gson().fromJson(json, new StoreManageListType(this).getType());
                if (storeListResult == null) return;
                if (storeListResult.getStatus().equals(AppConstants.STATUS_OK)) {
                    if (storeListResult.getRst() != null) {
                        storeManages.clear();
                        storeManages.addAll(storeListResult.getRst());
                        // An empty list and a null rst both lead to the same no-store toast, so
                        // the grid stays unset.
                        if (storeManages.size() > 0) {
                            showShopGrid(storeManages);
                        } else {
                            ToastUtils.show(mContext, "您还未有店铺！");
                        }
                    } else {
                        ToastUtils.show(mContext, "您还未有店铺！");
                    }
                } else {
                    ToastUtils.show(mContext, storeListResult.getMsg());
                }
            }


        }

        if (tag.equals("URL_COMMUNITY_QUERYSTOREDATA")) {
            System.out.println("data: " + json);
            if (json == null) return;
            BaseEntity<StoreInformation> dataBean = new Gson().fromJson(json, new StoreInformationType(this).getType());
            if (dataBean == null) return;
            // A reply without a message is dropped even when it carries a store record.
            if (dataBean.getMsg() == null) return;
            // 判断状态 1001待审核 1002审核通过 1003审核未通过 1004未缴纳保证金
            if (dataBean.getRst() != null) {
                if (!StringUtils.isEmpty(dataBean.getRst().getStatus())) {
                    System.out.println("dataBean.getRst()getStatus: " + dataBean.getRst().getStatus());
                    if (dataBean.getRst().getStatus().equals("1001")) {
                        ToastUtils.show(mContext, "您的认证信息待审核中...");

                    } else if (dataBean.getRst().getStatus().equals("1002")) {
                        // These values are cached first because both navigation helpers read them
                        // from the fields instead of from the reply.
                        storeId = dataBean.getRst().getStoreId();
                        storeType = dataBean.getRst().getStoreType();
                        distribution = dataBean.getRst().getDistribution();
                        isuseVoucher = dataBean.getRst().getIsuseVoucher();
                        useVoucherType = dataBean.getRst().getUseVoucherType();
                        maxMoney = dataBean.getRst().getMaxMoney();
                        // Routing uses the picked category code, not the store status. Codes 1001
                        // and 1002 open the information publishing screen; 1003 to 1008 go through
                        // openNextPage with the store's business status. Example: code 1005 uses
                        // the title at categories index 4.
                        if (selectedCode.equals("1001")) {
                            openTargetActivity(categories.get(0).getDescript(), categories.get(0).getCode(), ReleaseTypeOneActivity.class);
                        }
                        if (selectedCode.equals("1002")) {
                            openTargetActivity(categories.get(1).getDescript(), categories.get(1).getCode(), ReleaseTypeOneActivity.class);

                        }
                        if (selectedCode.equals("1003")) {
                            openNextPage(dataBean.getRst().getBusinessStatus(), categories.get(2).getDescript(), selectedCode);

                        }
                        if (selectedCode.equals("1004")) {
                            openNextPage(dataBean.getRst().getBusinessStatus(), categories.get(3).getDescript(), selectedCode);

                        }
                        if (selectedCode.equals("1005")) {
                            openNextPage(dataBean.getRst().getBusinessStatus(), categories.get(4).getDescript(), selectedCode);

                        }
                        if (selectedCode.equals("1006")) {
                            openNextPage(dataBean.getRst().getBusinessStatus(), categories.get(5).getDescript(), selectedCode);

                        }
                        if (selectedCode.equals("1007")) {
                            openNextPage(dataBean.getRst().getBusinessStatus(), categories.get(6).getDescript(), selectedCode);

                        }
                        if (selectedCode.equals("1008")) {
                            openNextPage(dataBean.getRst().getBusinessStatus(), categories.get(7).getDescript(), selectedCode);

                        }
                    } else if (dataBean.getRst().getStatus().equals("1003")) {
                        // The audit log data is dereferenced without a check, so a status 1003
                        // reply must carry it.
                        if (!StringUtils.isEmpty(dataBean.getRst().getStoreAuditLogData().getRemark())) {
//                        说明 是商家审核没有通过，被驳回去重新填写信息的
                            ToastUtils.show(mContext, "您的店铺信息审核未通过：" + dataBean.getRst().getStoreAuditLogData().getRemark());

                        }
                        // After a rejection, codes 1001 and 1002 go back to the personal name
                        // verification screen, and the other six codes go back to the store setup
                        // screen with the code as type.
                        if (selectedCode.equals("1001") || selectedCode.equals("1002")) {
//                        个人认证名称
                            Bundle bundle = new Bundle();
                            bundle.putString("pass", "1002");
                            ActivityNavigator.startActivity(mContext, CommunityNameAuthActivity.class, false, RunModel.X, bundle);
                        } else if (selectedCode.equals("1003") || selectedCode.equals("1004") || selectedCode.equals("1005") || selectedCode.equals("1006") || selectedCode.equals("1007") || selectedCode.equals("1008")) {
//                        店铺认证名称
                            Bundle bundle = new Bundle();
                            bundle.putString("pass", "1002");
                            bundle.putString("type", selectedCode);
                            ActivityNavigator.startActivity(mContext, RelSetUpShopActivity.class, false, RunModel.X, bundle);
                        }
                    } else if (dataBean.getRst().getStatus().equals("1004")) {
                        // The pay order id and code from the record are handed to the deposit
                        // screen.
                        ToastUtils.show(mContext, "您还未缴纳店铺保证金！");
                        Bundle bundle = new Bundle();
                        bundle.putString("orderid", dataBean.getRst().getPayOrderId());
                        bundle.putString("ordercode", dataBean.getRst().getPayOrderCode());
                        bundle.putString("storetype", dataBean.getRst().getType());
                        ActivityNavigator.startActivity(mContext, ShopBondActivity.class, false, RunModel.X, bundle);
                    }
                } else {
                    // Any other non-empty status value falls through the chain above and does
                    // nothing.
                    ToastUtils.show(mContext, "数据错误！");
                }


            } else {
//            申请
                showOpenShopDialog();
            }
        }
    }

    /**
     * 提示开通店铺
     */
    private void showOpenShopDialog() {
        // Uses a custom layout, so its buttons are wired by hand below instead of through the
        // builder.
        final AlertDialog dialog = new AlertDialog.Builder(mContext).create();

        // 获取布局
        View view = View.inflate(mContext, R.layout.community_prompt_dialog, null);
        dialog.setView(view);
        TextView showTx = (TextView) view.findViewById(R.id.community_prompt_tx);
        TextView dismissTx = (TextView) view.findViewById(R.id.community_prompt_no);
        TextView yesTx = (TextView) view.findViewById(R.id.community_prompt_yes);

        showTx.setText("您还未开通店铺，是否开通店铺?");
        // Back press or an outside tap also closes the dialog.
        dialog.setCancelable(true);
        dialog.show();
        // Both listeners get the dialog so they can act on it; what they do happens in their own
        // classes.
        dismissTx.setOnClickListener(new DismissDialogClickListener(this, dialog));
        yesTx.setOnClickListener(new BondPromptClickListener(this, dialog));
    }

    private void populateCategories(List<EightCategory> eightCategories) {
        // Clearing first keeps a repeated category reply from adding duplicates.
        categories.clear();
        categories.addAll(eightCategories);
        marketModels = new ArrayList<MyMarKetModel>();
        // Icons are matched to categories by position, and only eight are listed, so a reply with
        // more than eight categories would run past this list.
        List<Integer> integers = new ArrayList<>();
        integers.add(R.drawable.release_icon1);
        integers.add(R.drawable.release_icon2);
        integers.add(R.drawable.release_icon3);
        integers.add(R.drawable.release_icon6);
        integers.add(R.drawable.release_icon4);
        integers.add(R.drawable.release_icon5);
        integers.add(R.drawable.release_icon7);
        integers.add(R.drawable.release_icon8);
        TSApplication.getInstance();
        // Read here so the user is known before any category can be picked from the grid.
        user = TSApplication.getUser(mContext, null);
        for (int i = 0; i < eightCategories.size(); i++) {
            marketModels.add(new MyMarKetModel(eightCategories.get(i).getCode(), eightCategories.get(i).getDescript(), integers.get(i)));
        }
        // Chained here so that categories and marketModels exist when the store list reply is
        // handled.
        loadStoreList();//加载成功在加载

    }

    /**
     * 显示已有店铺对应的发布类别
     */
    private void showShopGrid(List<StoreManage> storeManageList) {
        shopModels = new ArrayList<MyMarKetModel>();


        // Example: stores with types 1003 then 1001 give a grid of marketModels[2] then
        // marketModels[0]. Empty or unrecognized types add nothing.
        for (int i = 0; i < storeManageList.size(); i++) {
            if (!StringUtils.isEmpty(storeManageList.get(i).getType())) {
                if(storeManageList.get(i).getType().equals("1001")){
                    shopModels.add(marketModels.get(0));
                    shopCategories.add(categories.get(0));
                }else if (storeManageList.get(i).getType().equals("1002")) {
                    shopModels.add(marketModels.get(1));
                    shopCategories.add(categories.get(1));

                }else if (storeManageList.get(i).getType().equals("1003")) {
                    shopModels.add(marketModels.get(2));
                    shopCategories.add(categories.get(2));

                }else if (storeManageList.get(i).getType().equals("1004")) {
                    shopModels.add(marketModels.get(3));
                    shopCategories.add(categories.get(3));

                }else if (storeManageList.get(i).getType().equals("1005")) {
                    shopModels.add(marketModels.get(4));
                    shopCategories.add(categories.get(4));

                }else if (storeManageList.get(i).getType().equals("1006")) {
                    shopModels.add(marketModels.get(5));
                    shopCategories.add(categories.get(5));

                }else if (storeManageList.get(i).getType().equals("1007")) {
                    shopModels.add(marketModels.get(6));
                    shopCategories.add(categories.get(6));

                }else if (storeManageList.get(i).getType().equals("1008")) {
                    shopModels.add(marketModels.get(7));
                    shopCategories.add(categories.get(7));

                }
            }
        }


        // A new adapter is built on each call, replacing whatever the grid showed before.
        gridAdapter = new MyMarketAdapter(mContext, R.layout.item_my_jsf, shopModels);

        fragmentCommuityReleaseGrid.setAdapter(gridAdapter);

        // The listener is given this activity, which it can use to reach onCategorySelected.
        fragmentCommuityReleaseGrid.setOnItemClickListener(new ShopItemClickListener(this));
    }

    String selectedCode;
    private String selectedTitle;

    /**
     * Package-private entry point for a grid pick. It saves the code and title, then asks for the
     * matching store record, whose reply is routed in getIOAuthCallBack using these two fields.
     */
    final void onCategorySelected(String code, String title) {
        selectedCode = code;
        selectedTitle = title;
        loadStoreData(selectedCode);

    }

    //                跳转到管理页面
    private void openNextPage(String businessStatus, String title, String type) {
        // An empty business status and the value N both lead to the store management screen with
        // the same extras.
        if (StringUtils.isEmpty(businessStatus)) {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("type", type);
            bundle.putString("shopId", storeId);
            bundle.putString("distribution", distribution);
            bundle.putString("pass", "pass");
            ActivityNavigator.startActivity(mContext, ShopAdministrationActivity.class, false, RunModel.X, bundle);
        } else {
            if (businessStatus.equals("N")) {
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("type", type);
                bundle.putString("shopId", storeId);
                bundle.putString("distribution", distribution);
                bundle.putString("pass", "pass");
                ActivityNavigator.startActivity(mContext, ShopAdministrationActivity.class, false, RunModel.X, bundle);
            } else {
                // Any other business status opens the product publishing screen; the title check
                // in openTargetActivity still applies.
                openTargetActivity(title, type, ReleaseProductActivity.class);


            }
        }
    }

    //                跳转到发布信息页面
    private void openTargetActivity(String title, String type, Class<?> targetActivity) {
        // Navigation only happens when the picked title equals the description found at the
        // assumed category index. If the server order does not match the codes, nothing opens and
        // no message is shown.
        if (selectedTitle.equals(title)) {
            Bundle bundle = new Bundle();
            bundle.putString("title", selectedTitle);
            bundle.putString("type", type);
            // The store's own type is sent as the shop class code, next to the picked category
            // code sent as type.
            bundle.putString("shopClassCode", storeType);
            bundle.putString("shopId", storeId);
            bundle.putString("isuseVoucher", isuseVoucher);
            bundle.putString("useVoucherType", useVoucherType);

            ActivityNavigator.startActivity(mContext, targetActivity, false, RunModel.X, bundle);
        }
    }
}
