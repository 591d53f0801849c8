/*
 * Manages a shop user's goods categories. It fetches the list from the server and shows it in a
 * drag-sortable list, and it lets the user add, rename, delete and reorder entries through dialogs
 * and an edit mode. Each action sends a token-authenticated POST through HttpHelper with its own
 * tag string. Every reply comes back through getIOAuthCallBack, which branches on that tag. After
 * a successful add, rename, delete or sort, the whole list is loaded again from the server.
 */
package com.oblatec.tsnet.community.fragment.goodsmanagement.brand;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.oblatec.icqcore.utils.common.ObjectUtils;
import com.oblatec.icqcore.utils.helper.AppHelper;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.utils.view.DragSortViewHelper;
import com.oblatec.icqcore.widget.dialog.DialogStyle;
import com.oblatec.icqcore.widget.edittext.EditTextValidator;
import com.oblatec.icqcore.widget.edittext.ValidationModel;
import com.oblatec.icqcore.widget.stateview.StatedLinearLayout;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.community.GoodsClassAdapter;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.ShopGoodsClass;
import com.oblatec.tsnet.entity.marketentity.MarketGoodsClassModle;
import com.oblatec.tsnet.entity.user.User;
import com.oblatec.tsnet.fragment.TSBaseFragment;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.melnykov.fab.FloatingActionButton;
import com.mobeta.android.dslv.DragSortListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is both the HTTP callback for its own requests and the child-click listener handed
 * to each GoodsClassAdapter, so server replies and row icon taps both arrive in this class.
 */
public class CommunityClassFragment extends TSBaseFragment implements HttpCallback, ItemChildClickListener {
    /**
     * Passed unchanged to DragSortViewHelper.setup together with scrollOffset; neither value is
     * changed anywhere in this class.
     */
    private boolean scrollEnabled = false;
    private int scrollOffset = 0;
    /**
     * 分类列表
     */
    List<ShopGoodsClass> classList = new ArrayList<>();
    /**
     * user信息
     */
    User user = null;

    @Bind(R.id.community_goods_class)
    DragSortListView communityGoodsClass;
    @Bind(R.id.community_goods_market)
    FloatingActionButton communityGoodsMarket;
    @Bind(R.id.community_goods_add_new_class)
    TextView communityGoodsAddNewClass;
    @Bind(R.id.community_goods_new_class)
    LinearLayout communityGoodsNewClass;
    @Bind(R.id.community_goods_edit_class)
    TextView communityGoodsEditClass;
    @Bind(R.id.community_goods_edit_classes)
    LinearLayout communityGoodsEditClasses;
    @Bind(R.id.community_goods_bottom_class)
    LinearLayout communityGoodsBottomClass;
    @Bind(R.id.community_goods_edit_complete)
    TextView communityGoodsEditComplete;
    @Bind(R.id.community_goods_bottom_complete)
    StatedLinearLayout communityGoodsBottomComplete;
    View rootView = null;
    ProgressDialog progressDialog;
    /**
     * Set to true when the add dialog opens or edit mode is entered, and to false when edit mode
     * is left.
     */
    boolean editing;
    private String shopId;
    /**
     * Rebuilt on every successful list load and null until the first one succeeds, so setEditMode,
     * onClick and onItemChildClick need a loaded list before they touch it.
     */
    GoodsClassAdapter classAdapter;
    /**
     * Only its edit flag is changed here, in setEditMode.
     */
    private MarketGoodsClassModle marketClassModel = new MarketGoodsClassModle();
    private String type;
    private AppHelper loadingDialog2;
    private ShopGoodsClass editingClass = new ShopGoodsClass();
    /**
     * Both drag-sort listeners are built when the fragment is constructed, hold a reference to it,
     * and are attached to the list in setListeners.
     */
    private DragSortListView.DropListener dropListener =
            new ClassDragListener(this);

    private DragSortListView.RemoveListener removeListener = new ClassRemoveListener(this);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.community_class, null);
        loadingDialog2 = AppHelper.getInstance(getActivity());
        // getArguments() must not be null. A missing key gives null, and type is later sent as
        // categoryType and as the new category's type.
        shopId = getArguments().getString("shopId");
        type = getArguments().getString("type");
        // Binding must come before setListeners, which uses the bound list and floating button.
        ButterKnife.bind(this, rootView);
        setListeners();

        return rootView;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back to this screen fetches the list again.
        loadClassList(type);
    }

    private void setListeners() {
        communityGoodsClass.setDropListener(dropListener);
        communityGoodsClass.setRemoveListener(removeListener);
        DragSortViewHelper.setup(communityGoodsClass, scrollEnabled, communityGoodsMarket, scrollOffset, this);
    }

    private void scrollToPosition(int position) {
        // smoothScrollToPosition is available from API 8 (FROYO); older devices jump straight to
        // the row with setSelection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            communityGoodsClass.smoothScrollToPosition(position);
        } else {
            communityGoodsClass.setSelection(position);
        }
    }


    /**
     * 加载分类列表
     */
    private void loadClassList(String categoryType) {
        RequestParams requestParams = new RequestParams();
        // The reply is handled in the COMMUNITY_RELEASE_USERCLASS branch of getIOAuthCallBack.
        requestParams.addQueryStringParameter("categoryType", categoryType);
        HttpHelper.sendWithToken(context,
                HttpRequest.HttpMethod.POST,
                "https://www.shop-server.example/tscommunity/product/userProductCategoryList.htm?", requestParams, this, "COMMUNITY_RELEASE_USERCLASS");
    }


    /**
     * 增加类别
     *
     * @param name 分类名称
     */
    final void addClass(String name) {

        RequestParams requestParams = new RequestParams();
        TSApplication.getInstance();
        // Reads the current user again on each call. The result must not be null, because its user
        // id is sent as the creator of the new category.
        user = TSApplication.getUser(context, dbUtils);

        requestParams.addQueryStringParameter("userProductCategoryVo.name", name);
        requestParams.addQueryStringParameter("userProductCategoryVo.type", type);
        requestParams.addQueryStringParameter("userProductCategoryVo.createUserId", user.getUserId());
        HttpHelper.sendWithToken(context,
                HttpRequest.HttpMethod.POST,
                "https://www.shop-server.example/tscommunity/product/addUserProductCategory.htm?", requestParams, this, "COMMUNITY_RELEASE_ADDCLASS");
    }

    /**
     * 删除类别
     */
    void deleteClass(String categoryId) {

        RequestParams requestParams = new RequestParams();
        // Called straight from the row's delete icon in onItemChildClick, so the request goes out
        // with no confirmation step.
        requestParams.addQueryStringParameter("categoryId", categoryId);
        HttpHelper.sendWithToken(context,
                HttpRequest.HttpMethod.POST,
                "https://www.shop-server.example/tscommunity/product/delectUserProductCategory.htm?", requestParams, this, "COMMUNITY_RELEASE_DELECTCLASS");
    }

    /**
     * 修改类别
     */
    void updateClass(String categoryId, String name) {

        RequestParams requestParams = new RequestParams();
        requestParams.addQueryStringParameter("userProductCategoryVo.OID", categoryId);
        requestParams.addQueryStringParameter("userProductCategoryVo.name", name);
        HttpHelper.sendWithToken(context,
                HttpRequest.HttpMethod.POST,
                "https://www.shop-server.example/tscommunity/product/updateUserProductCategory.htm?", requestParams, this, "COMMUNITY_RELEASE_UPDATECLASS");
    }

    /**
     * 排序类别
     */
    private void sortClasses(String categoryId) {

        RequestParams requestParams = new RequestParams();
        // The value is the comma-joined id list built in onClick when editing is completed, for
        // example "a,b,c", in the order the adapter holds.
        requestParams.addQueryStringParameter("cateroryIdStr", categoryId);
        HttpHelper.sendWithToken(context,
                HttpRequest.HttpMethod.POST,
                "https://www.shop-server.example/tscommunity/product/userProductCategorySort.htm?", requestParams, this, "COMMUNITY_RELEASE_UPDATECLASSCATEGORY");
    }

    @Override
    public void getIOAuthCallBack(String result, String finalTag) {
        // Only this branch runs ResponseChecker.isValid first. The list is replaced only when the
        // status is STATUS_OK and rst is not null; in every other case the previous list and
        // adapter stay on screen.
        if (finalTag.equals("COMMUNITY_RELEASE_USERCLASS")) {
            System.out.println("user分类：" + result);
            if (ResponseChecker.isValid(context, result)) {
                Gson mGson = new Gson();
                BaseEntity<List<ShopGoodsClass>> classListBaseEntity = (BaseEntity<List<ShopGoodsClass>>) mGson.fromJson(result, new ClassListTypeToken(this).getType());
                if (classListBaseEntity != null && classListBaseEntity.getStatus().equals(AppConstants.STATUS_OK)) {
                    if (classListBaseEntity.getRst() != null) {
                        classList.clear();
                        classList.addAll(classListBaseEntity.getRst());
                        // A new adapter is created on each load and gets the rst list itself,
                        // while classList holds its own copy. The item click listener is attached
                        // again each time.
                        classAdapter = new GoodsClassAdapter(CommunityClassFragment.this, getActivity(), classListBaseEntity.getRst());
                        communityGoodsClass.setAdapter(classAdapter);
                        communityGoodsClass.setOnItemClickListener(new ClassItemClickListener(this));
                    }
                }
            }
        }
        // The add, rename, delete and sort branches follow one pattern: parse, show msg as a
        // toast, and reload on STATUS_OK. If msg is null, nothing is shown and no reload happens,
        // even when the status is OK.
        if (finalTag.equals("COMMUNITY_RELEASE_ADDCLASS")) {
            System.out.println("添加user分类：" + result);
            if (result != null) {
                Gson mGson = new Gson();
                BaseEntity<List<ShopGoodsClass>> classListBaseEntity = (BaseEntity<List<ShopGoodsClass>>) mGson.fromJson(result, new AddClassResultTypeToken(this).getType());
                if (classListBaseEntity.getMsg() != null) {
                    ToastUtils.show(context, classListBaseEntity.getMsg());
                    if (classListBaseEntity.getStatus().equals(AppConstants.STATUS_OK)) {
                        loadClassList(type);
                    }
                }
            }
        }
        // This tag comes from updateClass, the rename request.
        if (finalTag.equals("COMMUNITY_RELEASE_UPDATECLASS")) {
            System.out.println("删除user分类：" + result);
            if (result != null) {
                Gson mGson = new Gson();
                BaseEntity<List<ShopGoodsClass>> classListBaseEntity = (BaseEntity<List<ShopGoodsClass>>) mGson.fromJson(result, new UpdateClassResultTypeToken(this).getType());
                if (classListBaseEntity.getMsg() != null) {
                    ToastUtils.show(context, classListBaseEntity.getMsg());
                    if (classListBaseEntity.getStatus().equals(AppConstants.STATUS_OK)) {
                        loadClassList(type);
                    }
                }

            }
        }
        // This tag comes from deleteClass.
        if (finalTag.equals("COMMUNITY_RELEASE_DELECTCLASS")) {
            System.out.println("修改user分类：" + result);
            if (result != null) {
                Gson mGson = new Gson();
                BaseEntity<List<ShopGoodsClass>> classListBaseEntity = (BaseEntity<List<ShopGoodsClass>>) mGson.fromJson(result, new DeleteClassResultTypeToken(this).getType());
                if (classListBaseEntity.getMsg() != null) {
                    ToastUtils.show(context, classListBaseEntity.getMsg());
                    if (classListBaseEntity.getStatus().equals(AppConstants.STATUS_OK)) {
                        loadClassList(type);
                    }
                }

            }
        }
        // This tag comes from sortClasses. The reload shows the order the server stored.
        if (finalTag.equals("COMMUNITY_RELEASE_UPDATECLASSCATEGORY")) {
            System.out.println("排序user分类：" + result);
            if (result != null) {
                Gson mGson = new Gson();
                BaseEntity<List<ShopGoodsClass>> classListBaseEntity = (BaseEntity<List<ShopGoodsClass>>) mGson.fromJson(result, new SortClassResultTypeToken(this).getType());
                if (classListBaseEntity.getMsg() != null) {
                    ToastUtils.show(context, classListBaseEntity.getMsg());
                    if (classListBaseEntity.getStatus().equals(AppConstants.STATUS_OK)) {
                        loadClassList(type);
                    }
                }

            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields no longer refer to this view hierarchy.
        ButterKnife.unbind(this);
    }

    /**
     * 设置当前编辑模式
     */
    void setEditMode(boolean edit) {
        // When edit is true, the bottom class bar is swapped for the completion bar. The adapter,
        // marketClassModel and list focusability all receive the opposite of edit. This needs
        // classAdapter to be set by a successful load.
        if (edit) {
            communityGoodsBottomClass.setVisibility(View.GONE);
            communityGoodsBottomComplete.setVisibility(View.VISIBLE);
            marketClassModel.setEdit(false);
            classAdapter.setEditMode(false);
            communityGoodsClass.setFocusable(false);
            editing = true;
        } else {
            communityGoodsBottomClass.setVisibility(View.VISIBLE);
            communityGoodsBottomComplete.setVisibility(View.GONE);
            marketClassModel.setEdit(true);
            classAdapter.setEditMode(true);
            communityGoodsClass.setFocusable(true);
            editing = false;
        }
    }

    /**
     * 显示添加分类对话框
     */
    public void showAddClassDialog(Context context) {
        // The child views are looked up only after show(), because an AlertDialog builds its view
        // hierarchy when it is first shown.
        final AlertDialog dialog = DialogStyle.getEditCustomDialog(R.layout.dialog_edit_class, context);
        dialog.show();
        Button btn_confirm = (Button) dialog.findViewById(R.id.tv_confirm_btn);
        Button btn_cancel = (Button) dialog.findViewById(R.id.tv_cancel_btn);
        TextView tv_dialog_class = (TextView) dialog.findViewById(R.id.tv_dialog_class);
        tv_dialog_class.setText("新建分类");
        EditText et_edit_class = (EditText) dialog.findViewById(R.id.et_edit_class);
        // Attaches a new validator to this dialog's name field before the buttons get their
        // listeners.
        setupNameValidator(et_edit_class);
        // The confirm listener gets the name field and the dialog; the cancel listener gets only
        // the dialog.
        btn_confirm.setOnClickListener(new AddClassConfirmListener(this, et_edit_class, dialog));
        btn_cancel.setOnClickListener(new ClassDeleteConfirmListener(this, dialog));
    }

    /**
     * 显示修改分类对话框
     */
    public void showEditClassDialog(Context context, final String classId) {
        final AlertDialog dialog = DialogStyle.getEditCustomDialog(R.layout.dialog_edit_class, context);
        dialog.show();
        Button btn_confirm = (Button) dialog.findViewById(R.id.tv_confirm_btn);
        Button btn_cancel = (Button) dialog.findViewById(R.id.tv_cancel_btn);
        TextView tv_dialog_class = (TextView) dialog.findViewById(R.id.tv_dialog_class);
        tv_dialog_class.setText("修改分类");
        final EditText et_edit_class = (EditText) dialog.findViewById(R.id.et_edit_class);
        setupNameValidator(et_edit_class);
        // classId goes to the confirm listener so the rename request targets the category that was
        // tapped.
        btn_confirm.setOnClickListener(new EditClassConfirmListener(this, et_edit_class, classId, dialog));
        btn_cancel.setOnClickListener(new EditClassCancelListener(this, dialog));
    }

    /**
     * 分类名称校验器
     */
    EditTextValidator nameValidator;

    private void setupNameValidator(EditText nameEt) {
        nameValidator = new EditTextValidator(getActivity()).add(new ValidationModel(nameEt, new ClassNameValidationCallback(this, nameEt))).nullExecute();
    }

    /**
     * ButterKnife routes clicks on these four bound views to this method.
     */
    @OnClick({R.id.community_goods_edit_classes, R.id.community_goods_bottom_complete, R.id.community_goods_market, R.id.community_goods_new_class})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.community_goods_new_class:
                //添加新增分类
                if (ObjectUtils.isEmpty(classList)) {
                    editing = true;
                    showAddClassDialog(context);
                } else {

                    if (classList.size() >= 10) {
                        ToastUtils.show(mBaseActivity, "最多10个分类");
                    } else {
                        editing = true;
                        showAddClassDialog(context);
                    }
                }


                break;

            case R.id.community_goods_edit_classes:
                //分类编辑
                if (ObjectUtils.isEmpty(classList)) {
                    ToastUtils.show(context, "没有分类可编辑");
                } else {
                    setEditMode(true);
                }
                break;
            case R.id.community_goods_bottom_complete:
                //完成分类编辑
                setEditMode(false);
                if (!ObjectUtils.isEmpty(classList)) {
                    String ids = "";
                    for (int i = 0; i < classList.size(); i++) {
                        ids += classAdapter.getClassAt(i).getoID() + ",";
                    }
                    // Drops the trailing comma. For example, ids "a,b,c," becomes "a,b,c". The
                    // non-empty check above makes sure there is at least one comma to remove.
                    ids = ids.substring(0, ids.length() - 1);
                    //这里需要排序分类
                    sortClasses(ids);
                }
                break;
            case R.id.fab_market:
                // Brings the first category into view.
                scrollToPosition(0);
                break;

        }
    }


    @Override
    public void onItemChildClick(View view, int position, int id) {
        switch (id) {
            // The position comes from the adapter row whose icon was tapped, and its oID
            // identifies the category to rename.
            case R.id.iv_edite_class:
                if (!ObjectUtils.isEmpty(classList)) {
                    showEditClassDialog(context, classAdapter.getClassAt(position).getoID());
                }
                break;
            case R.id.iv_class_deleted:
                // Deletes the tapped row's category right away; the list refreshes once the server
                // reply reports STATUS_OK with a message.
                if (!ObjectUtils.isEmpty(classList)) {
                    deleteClass(classAdapter.getClassAt(position).getoID());
                }
                break;

        }
    }
}
