/*
 * Lets the user pick a store category and then routes them according to the state of their store
 * in that category. onCreate requests the category list, and its response builds an icon grid. A
 * tap stores the category code and description, then asks the server for the user's store of that
 * type. getIOAuthCallBack dispatches both responses by tag and branches on the store status:
 * pending review, certified, rejected or bond unpaid. Each branch shows a toast or opens a
 * release, management, resubmission or bond-payment screen. When no store exists, it offers to
 * open one. The shop fields copied from a certified store are what openShopPage and
 * openReleasePage put into their extras.
 */
package com.oblatec.tsnet.community.activity.startshop;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.gridview.NoScrollGridView;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.MainActivity;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.market.MyMarketAdapter;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.community.activity.release.brand.ReleaseProductActivity;
import com.oblatec.tsnet.community.activity.release.information.ReleaseTypeOneActivity;
import com.oblatec.tsnet.community.activity.shop.ShopAdministrationActivity;
import com.oblatec.tsnet.community.activity.startshop.brand.RelSetUpShopActivity;
import com.oblatec.tsnet.community.activity.startshop.information.CommunityNameAuthActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.EightCategory;
import com.oblatec.tsnet.entity.community.StoreInformation;
import com.oblatec.tsnet.entity.marketentity.MyMarKetModel;
import com.oblatec.tsnet.entity.user.User;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 开店
 */

public class ShopStartActivity extends TSBaseActivity implements HttpCallback {

    @Bind(R.id.fragment_commuity_release_grid)
    NoScrollGridView fragmentCommuityReleaseGrid;
    @Bind(R.id.tv_titlebar_back_icon)
    TextView tvTitlebarBackIcon;//返回
    @Bind(R.id.tv_titlebar_title_bill)
    TextView tvTitlebarTitleBill;

    View rootView = null;
    private MyMarketAdapter adapter;
    private List<MyMarKetModel> marketModels;
    List<EightCategory> categories = new ArrayList<>();//社区分类列表
    /**
     * user is assigned in buildCategoryGrid, so the category list must have loaded before a tap
     * reaches queryStoreData, which reads its user id.
     */
    User user;
    String selectedType = "";//选择项目类别
    String categoryName = "";
    /**
     * shopId through maxMoney are overwritten only for a store whose status is 1002. In every
     * other case they keep their earlier values, which are the empty defaults until such a store
     * has been seen.
     */
    String shopId = "";
    String shopClassCode = "";
    String distribution = "";
    String isuseVoucher = "";
    String useVoucherType = "";
    String maxMoney = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(this).inflate(R.layout.fragment_community_release_ly, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, false, "选择开店类别", "", false, 0, null, this);
        ButterKnife.bind(this);
        // The grid stays empty until the category response arrives and buildCategoryGrid fills it.
        queryEightCategories();
    }

    private void buildCategoryGrid(final List<EightCategory> list) {
        // Clearing before addAll replaces the list instead of extending it, so a repeated response
        // adds no duplicates. The 1002 branch later looks up categories by index in this list.
        categories.clear();
        categories.addAll(list);
        marketModels = new ArrayList<>();
        List<Integer> icons = new ArrayList<>();
        // Icons pair with categories by position, so the list is expected to hold at most eight
        // categories. The i-th category takes the i-th icon in this order.
        icons.add(R.drawable.release_icon1);
        icons.add(R.drawable.release_icon2);
        icons.add(R.drawable.release_icon3);
        icons.add(R.drawable.release_icon6);
        icons.add(R.drawable.release_icon4);
        icons.add(R.drawable.release_icon5);
        icons.add(R.drawable.release_icon7);
        icons.add(R.drawable.release_icon8);
        TSApplication.getInstance();
        // The signed-in user is read here and kept for the store queries sent from later taps.
        user = TSApplication.getUser(mContext,null);
        for (int i = 0 ; i < list.size() ; i ++) {
            marketModels.add(new MyMarKetModel(list.get(i).getDescript(), icons.get(i)));
        }
        adapter = new MyMarketAdapter(mContext, R.layout.item_my_jsf, marketModels);
        fragmentCommuityReleaseGrid.setAdapter(adapter);
        fragmentCommuityReleaseGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener captures the response list, so the code and description come from
                // the tapped position.
                selectCategory(list.get(position).getCode(), list.get(position).getDescript());
            }
        });
    }

    final void selectCategory(String code, String descript) {
        selectedType = code;
        categoryName = descript;
        // The store query is sent after both fields are set, because the callback reads
        // selectedType and categoryName to choose the next screen.
        queryStoreData(selectedType);
    }

    private void showOpenShopDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(mContext).create();

        final View view = View.inflate(mContext, R.layout.community_prompt_dialog, null);
        dialog.setView(view);

        TextView prompt_tx = (TextView) view.findViewById(R.id.community_prompt_tx);
        TextView no_tx = (TextView) view.findViewById(R.id.community_prompt_no);
        TextView yes_tx = (TextView) view.findViewById(R.id.community_prompt_yes);

        prompt_tx.setText("您还未开通店铺，是否开通店铺?");

        // Being cancelable lets the back key close the dialog without either button.
        dialog.setCancelable(true);
        dialog.show();

        //不开通店铺
        no_tx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        //开通店铺
        yes_tx.setOnClickListener(new NextStepClickListener(this, dialog));

    }

    @OnClick({R.id.tv_titlebar_back_icon, R.id.tv_titlebar_title_bill})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_titlebar_back_icon:
                // Any existing main screen is finished before a new one starts, so going back from
                // here lands on a fresh main screen rather than an older copy.
                if (MainActivity.instance != null) {
                    MainActivity.instance.finish();
                }
                ActivityNavigator.startActivity(mContext, MainActivity.class, false, RunModel.X, null);
                finish();
                break;
            case R.id.tv_titlebar_title_bill:
                // This title action only shows a toast.
                ToastUtils.show(mContext,"我的发布");
                break;
            default:
                break;
        }
    }

    /**
     * 查询八大类
     */
    private void queryEightCategories() {
        RequestParams params = new RequestParams();
        // The category list request sends no parameters.
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop-platform.example/community/product/eightCategoryList.htm?", params, this, "URL_COMMUNITY_EIGHTCATEGORYLIST");
    }

    /**
     * 判断店铺信息
     */
    private void queryStoreData(String type) {
        RequestParams params = new RequestParams();
        // The store is looked up by the tapped category code together with the signed-in user's
        // id.
        params.addQueryStringParameter("storeVO.type",type);
        params.addQueryStringParameter("storeVO.createUserId",user.getUserId());
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop-platform.example/community/store/queryStoreData.htm?", params, this, "URL_COMMUNITY_QUERYSTOREDATA");
    }
    /**
     * 店铺审核日志
     */
    private void queryStoreAuditLogs(String id) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("storeAuditLogVo.storeId",id);
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop-platform.example/community/store/queryStoreAuditLogs.htm?", params, this, "COMMUNITY_NEARBY_QUERYSTOERAUDITLOGS");
    }
    @Override
    public void getIOAuthCallBack(String result, String Tag) {
        // The two tags are tested in separate ifs. Each response carries a single tag, so at most
        // one block runs per call.
        if (Tag.equals("URL_COMMUNITY_EIGHTCATEGORYLIST")) {
            System.out.println("result: " + result);
            BaseEntity dataBean = null;
            // Only a null body is skipped at this level. The parsed entity and its result are
            // checked for null before use.
            if (result != null) {
                Gson gson = new Gson();
                dataBean = gson.fromJson(result, new TypeToken<BaseEntity<List<EightCategory>>>() {
                }.getType());
                if (dataBean != null) {
                    if (dataBean.getRst() != null) {
                        buildCategoryGrid((List<EightCategory>) dataBean.getRst());
                    }
                }
            }
        }
        if (Tag.equals("URL_COMMUNITY_QUERYSTOREDATA")) {
            System.out.println("data: " + result);
            BaseEntity dataBean = null;
            if (result != null) {
                Gson gson = new Gson();
                dataBean = gson.fromJson(result,new TypeToken<BaseEntity<StoreInformation>>(){}.getType());
                if (dataBean != null) {
                    // Nothing happens unless the response has a message. With a message but no
                    // result the user has no store of this type, and the open-store dialog is
                    // shown instead.
                    if (dataBean.getMsg() != null) {
                        if (dataBean.getRst() != null) {
                            if (!StringUtils.isEmpty(((StoreInformation)dataBean.getRst()).getStatus())) {
                                System.out.println("dataBean.getRst()getStatus: " + ((StoreInformation)dataBean.getRst()).getStatus());

                                // A pending store only gets a toast, and no screen is opened.
                                if (((StoreInformation)dataBean.getRst()).getStatus().equals("1001")) {
                                    //status 审核状态 1001 待审核、1002 已认证  1003 审核不通过 1004 未缴纳保证金
                                    //认证信息待审核
                                    ToastUtils.show(mContext, "您的认证信息待审核中...");
                                } else if (((StoreInformation)dataBean.getRst()).getStatus().equals("1002")) {
                                    //已认证
                                    shopId = ((StoreInformation)dataBean.getRst()).getStoreId();
                                    // These values are kept in fields so openShopPage and
                                    // openReleasePage can add them to the next screen's extras.
                                    shopClassCode = ((StoreInformation)dataBean.getRst()).getStoreType();
                                    distribution = ((StoreInformation)dataBean.getRst()).getDistribution();
                                    isuseVoucher = ((StoreInformation)dataBean.getRst()).getIsuseVoucher();
                                    useVoucherType = ((StoreInformation)dataBean.getRst()).getUseVoucherType();
                                    maxMoney = ((StoreInformation)dataBean.getRst()).getMaxMoney();
                                    // Each code is mapped to a fixed list index, from 1001 to
                                    // index 0 through 1008 to index 7. For example, tapping code
                                    // 1002 calls openReleasePage with categories[1]'s description,
                                    // which opens only if it equals the tapped description.
                                    if (selectedType.equals("1001")) {
                                        openReleasePage(categories.get(0).getDescript(), categories.get(0).getCode(),ReleaseTypeOneActivity.class);
                                    }
                                    if (selectedType.equals("1002")) {
                                        openReleasePage(categories.get(1).getDescript(), categories.get(1).getCode(),ReleaseTypeOneActivity.class);
                                    }
                                    if (selectedType.equals("1003")) {
                                        // Codes 1003 to 1008 use indices 2 to 7 and go through
                                        // openShopPage, which checks whether the store is open for
                                        // business.
                                        openShopPage(((StoreInformation) dataBean.getRst()).getBusinessStatus(), categories.get(2).getDescript(), selectedType);
                                    }
                                    if (selectedType.equals("1004")) {
                                        openShopPage(((StoreInformation) dataBean.getRst()).getBusinessStatus(),categories.get(3).getDescript(),selectedType);
                                    }
                                    if (selectedType.equals("1005")) {
                                        openShopPage(((StoreInformation) dataBean.getRst()).getBusinessStatus(),categories.get(4).getDescript(),selectedType);
                                    }
                                    if (selectedType.equals("1006")) {
                                        openShopPage(((StoreInformation) dataBean.getRst()).getBusinessStatus(),categories.get(5).getDescript(),selectedType);
                                    }
                                    if (selectedType.equals("1007")) {
                                        openShopPage(((StoreInformation) dataBean.getRst()).getBusinessStatus(),categories.get(6).getDescript(),selectedType);
                                    }
                                    if (selectedType.equals("1008")) {
                                        openShopPage(((StoreInformation) dataBean.getRst()).getBusinessStatus(),categories.get(7).getDescript(),selectedType);
                                    }
                                } else if (((StoreInformation)dataBean.getRst()).getStatus().equals("1003")) {
                                    //审核未通过
                                    if (!StringUtils.isEmpty(((StoreInformation)dataBean.getRst()).getStoreAuditLogData().getRemark())) {
                                        // The rejection toast appears only when the audit log
                                        // carries a non-empty remark. The resubmission screen
                                        // below opens in either case.
                                        ToastUtils.show(mContext, "您的店铺信息审核未通过：" + ((StoreInformation)dataBean.getRst()).getStoreAuditLogData().getRemark());
                                    }

                                    // Codes 1001 and 1002 resubmit through
                                    // CommunityNameAuthActivity, and codes 1003 to 1008 through
                                    // RelSetUpShopActivity. Both receive "pass" set to "1002", and
                                    // only the second also receives the category code.
                                    if (selectedType.equals("1001") || selectedType.equals("1002")) {
                                        Bundle f = new Bundle();
                                        f.putString("pass","1002");
                                        ActivityNavigator.startActivity(mContext, CommunityNameAuthActivity.class, false, RunModel.X, f);

                                    } else if (selectedType.equals("1003") || selectedType.equals("1004")
                                            || selectedType.equals("1005") || selectedType.equals("1006")
                                            || selectedType.equals("1007") || selectedType.equals("1008")) {
                                        //店铺信息
                                        Bundle g = new Bundle();
                                        g.putString("pass","1002");
                                        g.putString("type",selectedType);
                                        ActivityNavigator.startActivity(mContext, RelSetUpShopActivity.class, false, RunModel.X, g);
                                    }
                                } else if (((StoreInformation)dataBean.getRst()).getStatus().equals("1004")) {
                                    ToastUtils.show(mContext, "您还未缴纳店铺保证金！");
                                    //跳到缴费页面
                                    Bundle f = new Bundle();
                                    // These keys match the lowercase ones ShopBondActivity reads.
                                    // The store type comes from the record's type, not from
                                    // selectedType.
                                    f.putString("orderid",((StoreInformation)dataBean.getRst()).getPayOrderId());
                                    f.putString("ordercode",((StoreInformation)dataBean.getRst()).getPayOrderCode());
                                    f.putString("storetype",((StoreInformation)dataBean.getRst()).getType());
                                    ActivityNavigator.startActivity(mContext, ShopBondActivity.class, false, RunModel.X, f);
                                }

                            } else {
                                // A store record with an empty status is reported as a data error
                                // and opens nothing.
                                ToastUtils.show(mContext, "数据错误！");
                            }
                        } else {//没有开店，弹窗提示开店
                            // A missing result is read as the user having no store of this type.
                            showOpenShopDialog();
                        }
                    }
                }
            }
        }
    }

    /**
     * 判断开店状态
     */
    private void openShopPage(String businessStatus, String title, String shopclassCode) {
        //开店状态（N.打烊）
        if (StringUtils.isEmpty(businessStatus)) {
            // An empty business status and "N" both open the same management screen with identical
            // extras. Any other value counts as open and continues to the product release page.
            Bundle s = new Bundle();
            s.putString("title",title);
            s.putString("type",shopclassCode);
            s.putString("shopId",shopId);
            s.putString("distribution",distribution);
            s.putString("pass","pass");
            ActivityNavigator.startActivity(mContext, ShopAdministrationActivity.class, false, RunModel.X, s);
        } else if (businessStatus.equals("N")) {
            //店铺打烊
            Bundle s = new Bundle();
            s.putString("title",title);
            s.putString("type",shopclassCode);
            s.putString("shopId",shopId);
            s.putString("distribution",distribution);
            s.putString("pass","pass");
            ActivityNavigator.startActivity(mContext, ShopAdministrationActivity.class, false, RunModel.X, s);
        } else {
            //店铺营业，跳到发布页面
            openReleasePage(title,shopclassCode, ReleaseProductActivity.class);
        }

    }

    private void openReleasePage(String title, String shopClassCode, Class<?> cls) {
        // The page opens only when the given title equals the tapped category's description. On a
        // mismatch the tap ends with no screen.
        if (categoryName.equals(title)) {
            Bundle b = new Bundle();
            b.putString("title",categoryName);
            // "type" carries the category code passed in, while "shopClassCode" carries the
            // store's own type from the record, so the two values can differ.
            b.putString("type",shopClassCode);
            b.putString("shopClassCode",this.shopClassCode);
            b.putString("shopId",shopId);
            b.putString("isuseVoucher",isuseVoucher);
            b.putString("useVoucherType",useVoucherType);
            ActivityNavigator.startActivity(mContext, cls, false, RunModel.X, b);
        }
    }

}
