/*
 * Lets the user pick, add or edit a product category. onCreate reads the category type from the
 * intent and requests the category list. getIOAuthCallBack parses the response into classes and a
 * parallel list of names, and refreshClassList builds a ProductClassAdapter over the names. Row
 * buttons report back through onItemChildClick with a position, which indexes classes to open the
 * edit dialog or to delete by oID. The two lists must stay aligned by index, because the adapter
 * displays classNames while the row actions read classes.
 */
package com.oblatec.tsnet.community.activity.shop;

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
import com.oblatec.tsnet.adapter.ProductClassAdapter;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.CommunityProductClass;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品分类
 */
public class ProductClassificationActivity extends TSBaseActivity implements HttpCallback, ItemChildClickListener {
    View rootView = null;
    /**
     * Parallel to classNames: element i there is the name of element i here. Both lists are
     * cleared and refilled together.
     */
    List<CommunityProductClass> classes = new ArrayList<>();
    List<String> classNames = new ArrayList<>();
    @Bind(R.id.tv_titlebar_back_icon)
    TextView tvTitlebarBackIcon;
    @Bind(R.id.tv_titlebar_title_bill)
    TextView tvTitlebarTitleBill;
    @Bind(R.id.product_classification_class)
    ListView productClassificationClass;
    @Bind(R.id.product_classification_newclass)
    TextView productClassificationNewclass;
    /**
     * A new adapter is built on every refresh instead of being notified of changes.
     */
    ProductClassAdapter adapter;
    /**
     * Holds only the most recently built dialog; each new or edit dialog overwrites it.
     */
    AlertDialog dialog;

    /**
     * Read from the "type" extra, defaulting to an empty string, and sent to the server as
     * categoryType.
     */
    private String productType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(this).inflate(R.layout.product_classification, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "选择分类", "", false, 0, null, this);
        // Must follow setContentView, because ButterKnife finds the @Bind views in the content
        // view.
        ButterKnife.bind(this);
        productType = this.getIntent().getExtras().getString("type", "");
        loadClasses(productType);
    }

    /**
     * The bill view is bound but has no case, so tapping it does nothing.
     */
    @OnClick({R.id.tv_titlebar_back_icon, R.id.tv_titlebar_title_bill, R.id.product_classification_newclass})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_titlebar_back_icon:
                this.finish();
                break;
            case R.id.product_classification_newclass:
                showNewDialog();
                break;
        }
    }

    private void loadClasses(String type) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("categoryType", type);
        // The tag "COMMUNITY_RELEASE_CLASS" is what the callback checks for, so both strings must
        // match.
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop.example/tscommunity/product/productCategoryList.htm?", params, this, "COMMUNITY_RELEASE_CLASS");
    }

    @Override
    public void getIOAuthCallBack(String json, String tag) {
        if (tag.equals("COMMUNITY_RELEASE_CLASS")) {
            System.out.println("class: " + json);
            if (json != null) {
                Gson gson = new Gson();
                BaseEntity<List<CommunityProductClass>> classEntity = gson.fromJson(json, new ClassListTypeToken(this).getType());
                if (classEntity != null) {
                    if (classEntity.getRst() != null) {
                        // Clearing both lists before refilling keeps them aligned and avoids
                        // duplicates when the list is loaded again.
                        classes.clear();
                        classNames.clear();
                        classes.addAll(classEntity.getRst());
                        for (int i = 0; i < classEntity.getRst().size(); i++) {
                            classNames.add(classEntity.getRst().get(i).getName());
                        }
                        refreshClassList();
                    }

                }
            }
        }
    }

    private void refreshClassList() {
        adapter = new ProductClassAdapter(this, R.layout.product_classification_item, classNames, this);
        productClassificationClass.setAdapter(adapter);
        // The item click listener is attached again on each refresh, together with the new
        // adapter.
        productClassificationClass.setOnItemClickListener(new ClassItemClickListener(this));
    }

    private void showNewDialog() {
        dialog = new AlertDialog.Builder(mContext).create();
        View view = View.inflate(mContext, R.layout.community_prompt_edtx_dialog, null);
        dialog.setView(view);
        TextView title = (TextView) view.findViewById(R.id.community_prompt_edtx_title);
        TextView no = (TextView) view.findViewById(R.id.community_prompt_edtx_no);
        TextView yes = (TextView) view.findViewById(R.id.community_prompt_edtx_yes);
        EditText inputText = (EditText) view.findViewById(R.id.community_prompt_edtx_edtx);
        title.setText("新建分类");
        dialog.setCancelable(true);
        dialog.show();

        no.setOnClickListener(new AddDialogCancelListener(this));
        // The confirm listener keeps the EditText so it can read the typed name when tapped; the
        // listeners are attached after show, but taps can only happen later.
        yes.setOnClickListener(new AddDialogConfirmListener(this, inputText));
    }

    private void showEditDialog(int position) {
        dialog = new AlertDialog.Builder(mContext).create();
        View view = View.inflate(mContext, R.layout.community_prompt_edtx_dialog, null);
        dialog.setView(view);
        TextView title = (TextView) view.findViewById(R.id.community_prompt_edtx_title);
        TextView no = (TextView) view.findViewById(R.id.community_prompt_edtx_no);
        TextView yes = (TextView) view.findViewById(R.id.community_prompt_edtx_yes);
        EditText inputText = (EditText) view.findViewById(R.id.community_prompt_edtx_edtx);
        title.setText("修改分类");
        dialog.setCancelable(true);
        dialog.show();

        no.setOnClickListener(new EditDialogCancelListener(this));
        // Passes the row position so the confirm action knows which category is being renamed.
        yes.setOnClickListener(new EditDialogConfirmListener(this, inputText, position));
    }

    @Override
    public void onItemChildClick(View v, int position, int vCode) {
        switch (vCode) {

            case R.id.product_classification_item_chage:
                showEditDialog(position);
                break;
            case R.id.product_classification_item_delet:
                System.out.println("data.get(position).getoID(): "+classes.get(position).getoID());
                deleteClass(classes.get(position).getoID());
                break;
        }
    }
}
