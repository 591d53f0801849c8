/*
 * Shows the logged-in supplier's management screen: name, shop code, and a menu grid whose entries
 * depend on the "isVIP" extra, which defaults to true. onCreate binds views with ButterKnife and
 * requests basic supplier data under tag "get". That reply builds the grid and header text, then
 * for VIP suppliers requests shop details under tag "getvip". The "getvip" reply shows the logo
 * and score, puts the title in place of the company name, and stores companyRenovation, expandCode
 * and companyId. onStart also sends the VIP request each time the screen becomes visible, so on
 * first launch that request can go out twice.
 */
package com.oblatec.tsnet.activity.supplier;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.textViews.UpMarqueeTextView;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.market.MyMarketAdapter;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.marketentity.MyMarKetModel;
import com.oblatec.tsnet.entity.supplier.Supplier;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

/**
 * 类的用途 供应商管理页面
 */
public class SupplierManageActivity extends TSBaseActivity implements SetTitlebar.ITitleCallback,
        HttpCallback {

    /**
     * 应商头部图片
     */
    @Bind(R.id.gfiv_supplier_header)
    SimpleDraweeView gfivSupplierHeader;
    /**
     * 供应商昵称
     */
    @Bind(R.id.tv_supplier_nickname)
    TextView tvSupplierNickname;
    /**
     * 标识供应商昵称和编号布局
     */
    @Bind(R.id.ll_supplier_nickname)
    LinearLayout llSupplierNickname;
    /**
     * Reused to show the shop's average score, or hidden when there is none.
     */
    @Bind(R.id.tv_supplier_url)
    TextView tvSupplierUrl;
    /**
     * 供应商面板
     */
    @Bind(R.id.gv_my_supplier)
    GridView gvMySupplier;
    /**
     * 查看详情
     */
    @Bind(R.id.rl_supplier_details)
    RelativeLayout rlSupplierDetails;

    ProgressDialog progressDialog;

    /**
     * 是否为vip供应商
     */
    boolean isVip;

    /**
     * Filled from the "getvip" reply.
     */
    String companyRenovation;

    /**
     * 店铺编号
     */
    String expandCode;

    /**
     * 店铺编号
     */
    @Bind(R.id.tv_supplier_code)
    UpMarqueeTextView tvSupplierCode;


    /**
     * Filled from the "getvip" reply, not from the basic supplier data.
     */
    String companyId;

    /**
     * 供应商普通信息
     */
    Supplier supplier;
    /**
     * VIP供应商信息
     */
    Supplier vipSupplier;

    /**
     * 分享组件
     */
    UMImage shareImage;
    /**
     * Rebuilt on each showSupplierInfo call, so repeated replies do not stack menu entries.
     */
    private List<MyMarKetModel> menuItems;
    private MyMarKetModel menuItem;
    private MyMarketAdapter menuAdapter;
    View rootView = null;


    ShareAction shareAction = new ShareAction(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The root view is inflated and set before ButterKnife.bind, because binding looks up the
        // views in the content already set.
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(SupplierManageActivity.this).inflate(R.layout.activity_supplier_manage, null);
        setContentView(rootView);

        SetTitlebar.updateTitlebar(this, rootView, true, "供应商管理", null, true, 0, null, this);
        ButterKnife.bind(this);
        // A missing extra is treated as a VIP supplier.
        isVip = getIntent().getBooleanExtra("isVIP", true);
        //加载供应商数据
        loadSupplier();
        //初始化监听
        bindListeners();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // INVISIBLE hides the logo but keeps its space in the layout. VIP suppliers refetch their
        // details on every start.
        if (!isVip) {
            gfivSupplierHeader.setVisibility(View.INVISIBLE);
        } else {
            loadVipInfo();
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    private void bindListeners() {
        // Grid clicks go to a listener that receives the activity.
        gvMySupplier.setOnItemClickListener(new SupplierManageItemClickListener(this));
    }

    /**
     * 展示供应商信息
     */
    private void showSupplierInfo(Supplier supplier) {
        //init menu List And Adapter
        menuItems = new ArrayList<>();
        // The first three entries are always added and the last two only for VIP, so the grid
        // holds 3 or 5 items.
        menuItems.add(new MyMarKetModel("订单管理", R.drawable.ic_su_gv_menu_order));
        menuItems.add(new MyMarKetModel("商品管理", R.drawable.ic_su_gv_menu_goods));
        menuItems.add(new MyMarKetModel("设置", R.drawable.ic_su_gv_menu_set));
        if (isVip) {
            menuItems.add(new MyMarKetModel("VIP供应商", R.drawable.ic_su_gv_menu_vip));
            menuItems.add(new MyMarKetModel("分享vip店铺", R.drawable.ic_su_gv_menu_extension));
        }
        menuAdapter = new MyMarketAdapter(this, R.layout.item_my_jsf, menuItems);
        gvMySupplier.setAdapter(menuAdapter);
        //供应商名称
        if (!StringUtils.isEmpty(supplier.getCompanyName())) {
            tvSupplierNickname.setText(supplier.getCompanyName());
        }
        //店铺编号
        if (!StringUtils.isEmpty(supplier.getExpandCode())) {
            tvSupplierCode.setText(supplier.getExpandCode());
        }

    }


    /**
     * vip供应商信息
     */
    private void showVipInfo(Supplier supplier) {
        //供应商图片
        if (!StringUtils.isEmpty(supplier.getLogo())) {
            // The logo is a relative path joined onto ApiUrls.fileBaseUrl.
            gfivSupplierHeader.setImageURI(Uri.parse(ApiUrls.fileBaseUrl + supplier.getLogo()));
        }
        //供应商名称
        if (!StringUtils.isEmpty(supplier.getTitle())) {
            // For VIP suppliers the title overwrites the company name shown by showSupplierInfo,
            // because this reply is handled later.
            tvSupplierNickname.setText(supplier.getTitle());
        }
        //店铺编号
        if (!StringUtils.isEmpty(supplier.getExpandCode())) {
            tvSupplierCode.setText(supplier.getExpandCode());
        }
        // These values are stored only here and are overwritten on each "getvip" reply.
        companyRenovation = supplier.getCompanyRenovation();
        expandCode = supplier.getExpandCode();
        companyId = supplier.getCompanyId();
        if (!StringUtils.isEmpty(supplier.getScoreAvg())) {
            tvSupplierUrl.setText("店铺综合评分：" + supplier.getScoreAvg());

        } else {
            // GONE collapses the score line's space when no score is given.
            tvSupplierUrl.setVisibility(View.GONE);
        }

    }


    /**
     * 加载供应商信息
     */
    private void loadSupplier() {
        RequestParams params = new RequestParams();
        // No parameters of its own are sent; the reply is handled under tag "get".
        HttpHelper.sendWithToken(SupplierManageActivity.this, HttpRequest.HttpMethod.POST, "https://m.shop.example//company/getByLoginName.htm", params, this, "get");
    }

    /**
     * 加载VIP供应商信息
     */
    private void loadVipInfo() {
        RequestParams params = new RequestParams();
        HttpHelper.sendWithToken(SupplierManageActivity.this, HttpRequest.HttpMethod.POST, "https://m.shop.example//company/selectCompanyRenovation.htm", params, this, "getvip");

    }

    @Override
    public void getIOAuthCallBack(String result, String tag) {
        // Handles basic supplier data, then starts the VIP request for VIP suppliers.
        if (tag.equals("get")) {
            System.out.println("供应商信息：" + result);
            if (result != null) {
                BaseEntity<Supplier> info = new Gson().fromJson(result, (new SupplierEntityTypeToken(this)).getType
                        ());
                if (info != null) {
                    if (info.getRst() != null) {
                        // The grid is shown before the supplier is stored, and a null rst shows a
                        // toast instead.
                        showSupplierInfo(info.getRst());
                        //普通供应商
                        supplier = info.getRst();

                        if (!isVip) {
                            gfivSupplierHeader.setVisibility(View.INVISIBLE);
                        } else {
                            loadVipInfo();
                        }
                    } else {
                        Toast.makeText(mContext, "数据错误", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
        // Handles the VIP shop details; a null result or null rst leaves the earlier display in
        // place.
        if (tag.equals("getvip")) {
            System.out.println("vip供应商信息：" + result);
            if (result != null) {
                BaseEntity<Supplier> info = new Gson().fromJson(result, (new SupplierInfoTypeToken(this)).getType
                        ());
                if (info != null) {
                    if (info.getRst() != null) {
                        showVipInfo(info.getRst());
                        vipSupplier = info.getRst();

                    } else {
                        Toast.makeText(mContext, "数据错误", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    @OnClick({R.id.gfiv_supplier_header, R.id.rl_supplier_details})
    public void onClick(View view) {
        // Neither bound view triggers an action: the header case breaks immediately and the
        // details view has no case.
        switch (view.getId()) {
            case R.id.gfiv_supplier_header:
                break;

        }
    }
}
