/*
 * Lists a shop's product categories and lets the user pick, add, rename or delete them. onCreate
 * reads shopClassCode from the intent and requests the list. Every server reply arrives in
 * getIOAuthCallBack, chosen by its tag string, and each add, delete or rename reply triggers a
 * fresh list request. categories and descriptions are refilled together, so one position indexes
 * both. The dialog field holds the input dialog opened last, and the dialog listener classes read
 * and dismiss it.
 */
package com.oblatec.tsnet.community.activity.release.brand;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.ClassificationAdapter;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.EightCategory;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品分类
 */
public class ProductClassificationActivity extends TSBaseActivity implements HttpCallback, ItemChildClickListener {

    /**
     * Parsed categories in server order; positions from the row tap, the row child callbacks and
     * the rename dialog all index into this list.
     */
    List<EightCategory> categories = new ArrayList<>();
    @Bind(R.id.tv_titlebar_back_icon)
    TextView tvTitlebarBackIcon;
    @Bind(R.id.tv_titlebar_title_bill)
    TextView tvTitlebarTitleBill;
    @Bind(R.id.product_classification_class)
    ListView productClassificationClass;
    @Bind(R.id.product_classification_newclass)
    TextView productClassificationNewclass;

    /**
     * Category code taken from the intent, sent as categoryCode when loading and as
     * productCategoryVo.type when adding.
     */
    private String shopClassCode;
    private String type;
    /**
     * Texts the adapter displays; after each reload, entry i is categories.get(i).getDescript().
     */
    List<String> descriptions=new ArrayList<>();

    View rootView = null;
    ClassificationAdapter adapter;
    /**
     * Replaced each time a dialog opens; the dialog listeners check it for null before dismissing.
     */
    AlertDialog dialog;//自定义dialog

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(this).inflate(R.layout.product_classification, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "", "", false, 0, null, this);
        // Binding must follow setContentView, because the binder looks views up in the content and
        // throws on a missing required id.
        ButterKnife.bind(this);

        // getExtras() is null when the intent carries no extras, so callers must pass some; absent
        // keys fall back to an empty string.
        Bundle extras = getIntent().getExtras();
        type = extras.getString("type", "");
        shopClassCode = extras.getString("shopClassCode", "");
        System.out.println("shopClassCode3: " + shopClassCode);
        // The request is asynchronous, so the ListView gets its adapter only when the reply has
        // been parsed.
        loadCategories(shopClassCode);
    }

    @OnClick({R.id.tv_titlebar_back_icon, R.id.product_classification_newclass, R.id.tv_titlebar_title_bill})
    public void onClick(View view) {
        // The title-bar title id is listed in @OnClick but reaches default, so tapping it has no
        // effect.
        switch (view.getId()) {
            case R.id.tv_titlebar_back_icon:
                finish();
                break;
            case R.id.product_classification_newclass:
                //新增分类
                showNewClassDialog();
                break;
            default:
                break;
        }
    }

    /*
 * 加载分类
 * */
    private void loadCategories(String shopClassCode) {
        // The category code goes out as a query parameter on a POST, and the reply comes back
        // under tag COMMUNITY_RELEASE_CLASS.
        RequestParams rp = new RequestParams();
        rp.addQueryStringParameter("categoryCode", shopClassCode);
        String uri = "https://www.community.example/community/product/productCategoryList.htm?";
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, uri, rp, this, "COMMUNITY_RELEASE_CLASS");
    }

    /**
     * Package-private so DialogConfirmClickListener can call it; the new category takes
     * shopClassCode as its type, and its reply is handled under COMMUNITY_RELEASE_ADDCLASS.
     */
    final void addClass(String className) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("productCategoryVo.name",className);
        params.addQueryStringParameter("productCategoryVo.type",shopClassCode);
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop.example/tscommunity/product/addProductCategory.htm?", params, this, "COMMUNITY_RELEASE_ADDCLASS");
    }

    /**
     * Called straight from a row's delete control with no confirmation step; like add and rename,
     * its reply shows the server message and reloads the list.
     */
    private void deleteClass(String classId) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("categoryId", classId);
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop.example/tscommunity/product/delectProductCategory.htm?", params, this, "COMMUNITY_RELEASE_DELECTCLASS");
    }

    /**
     * Package-private for ItemDialogConfirmClickListener, which passes the id it read from
     * categories when confirm was tapped.
     */
    final void updateClass(String classId, String className) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("productCategoryVo.OID", classId);
        params.addQueryStringParameter("productCategoryVo.name", className);
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop.example/tscommunity/product/updateProductCategory.htm?", params, this, "COMMUNITY_RELEASE_UPDATECLASS");
    }

    @Override
    public void getIOAuthCallBack(String response, String tag) {
        // Each tag is compared with equals, so a reply runs at most one of the four blocks, and an
        // unknown tag runs none.
        if (tag.equals("COMMUNITY_RELEASE_CLASS")) {
            System.out.println("class: " + response);
            if (response != null) {
                Type entityType = new ClassificationEntityTypeToken(this).getType();
                //获取分类
                BaseEntity<List<EightCategory>> baseEntity = new Gson().fromJson(response, entityType);
                if (baseEntity != null) {
                    // A null rst keeps the old lists and adapter; an empty rst clears both lists
                    // and shows an empty list.
                    if (baseEntity.getRst() != null) {
                        //分类
                        categories.clear();
                        descriptions.clear();
                        categories.addAll(baseEntity.getRst());
                        //分类描述
                        for (int i = 0; i < baseEntity.getRst().size(); i++) {
                            descriptions.add(baseEntity.getRst().get(i).getDescript());
                        }
                        showCategoryList();
                    }
                }
            }
        }
        if (tag.equals("COMMUNITY_RELEASE_ADDCLASS")) {
            System.out.println("ADDCLASS: " + response);
            if (response != null) {
                Gson gson = new Gson();
                BaseEntity addClassEntity = gson.fromJson(response, new AddClassTypeToken(this).getType());
                ToastUtils.show(mContext, addClassEntity.getMsg());
                // The list is reloaded after every add reply, whatever its message says, so the
                // screen follows the server's state.
                loadCategories(shopClassCode);
            }
        }
        if (tag.equals("COMMUNITY_RELEASE_DELECTCLASS")) {
            System.out.println("DELECTCLASS: " + response);
            if (response != null) {
                Gson gson = new Gson();
                BaseEntity delectClassEntity = gson.fromJson(response, new DeleteClassTypeToken(this).getType());
                ToastUtils.show(mContext, delectClassEntity.getMsg());
                loadCategories(shopClassCode);
            }
        }
        if (tag.equals("COMMUNITY_RELEASE_UPDATECLASS")) {
            System.out.println("UPDATECLASS: " + response);
            if (response != null) {
                Gson gson = new Gson();
                BaseEntity updateClassEntity = gson.fromJson(response, new UpdateClassTypeToken(this).getType());
                ToastUtils.show(mContext, updateClassEntity.getMsg());
                loadCategories(shopClassCode);
            }
        }
    }

    /**
     * 展示分类列表数据
     */
    private void showCategoryList() {

        // A new adapter is built on every reload rather than refreshing the old one; this is
        // passed as the ItemChildClickListener, whose onItemChildClick handles the row edit and
        // delete tags.
        adapter = new ClassificationAdapter(this, R.layout.product_classification_item, descriptions, this);
        productClassificationClass.setAdapter(adapter);
        productClassificationClass.setOnItemClickListener(new ClassItemClickListener(this));
    }


    /**
     * 自定义 Dialog
     */
    private void showNewClassDialog() {
        dialog = new AlertDialog.Builder(mContext).create();
        View v = View.inflate(mContext, R.layout.community_prompt_edtx_dialog, null);
        dialog.setView(v);
        TextView tv_title = (TextView) v.findViewById(R.id.community_prompt_edtx_title);
        TextView tv_no = (TextView) v.findViewById(R.id.community_prompt_edtx_no);
        TextView tv_yes = (TextView) v.findViewById(R.id.community_prompt_edtx_yes);
        final EditText edtx = (EditText) v.findViewById(R.id.community_prompt_edtx_edtx);
        tv_title.setText("新建分类");
        dialog.setCancelable(true);
        // Listeners are attached after show(); they read the EditText only when tapped, so the
        // text present at that moment is what gets sent.
        dialog.show();
        tv_no.setOnClickListener(new DialogCancelClickListener(this));
        tv_yes.setOnClickListener(new DialogConfirmClickListener(this, edtx));
    }

    /**
     * 自定义 修改Dialog
     */
    private void showEditClassDialog(final int item) {
        dialog = new AlertDialog.Builder(mContext).create();
        View v = View.inflate(mContext, R.layout.community_prompt_edtx_dialog, null);
        dialog.setView(v);
        TextView tv_title = (TextView) v.findViewById(R.id.community_prompt_edtx_title);
        TextView tv_no = (TextView) v.findViewById(R.id.community_prompt_edtx_no);
        TextView tv_yes = (TextView) v.findViewById(R.id.community_prompt_edtx_yes);
        final EditText edtx = (EditText) v.findViewById(R.id.community_prompt_edtx_edtx);
        tv_title.setText("修改分类");
        dialog.setCancelable(true);
        dialog.show();
        tv_no.setOnClickListener(new ItemDialogCancelClickListener(this));
        tv_yes.setOnClickListener(new ItemDialogConfirmClickListener(this, edtx, item));
    }

    @Override
    public void onItemChildClick(View view, final int item, int tag) {
        // tag holds the id of the tapped child control of row item; a delete is sent at once for
        // the category at that position.
        switch (tag) {
            case R.id.product_classification_item_chage:
                //修改
                showEditClassDialog(item);
                break;
            case R.id.product_classification_item_delet:
                deleteClass(categories.get(item).getoID());
                break;
            default:
                break;
        }
    }

}
