/*
 * Lets a supplier manage goods categories in a drag-sort list: load, add, rename, delete and
 * finish editing. Each action is an asynchronous POST whose reply comes back to getIOAuthCallBack
 * under a tag. onCreateView wires the views and listeners, reads the supplier ID from the activity
 * intent and loads the list. Add, edit and delete open dialogs whose button listeners receive this
 * fragment. Each successful mutation leads back to loadClassList, and the tag given to that reload
 * decides whether showClassList rebuilds the adapter in the editing or the normal state. The click
 * handlers share classList and classAdapter, so a list must have loaded first.
 */
package com.oblatec.tsnet.fragment.supplier;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.oblatec.icqcore.utils.helper.AppHelper;
import com.oblatec.icqcore.utils.log.LogUtils;
import com.oblatec.icqcore.utils.common.ObjectUtils;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.utils.view.DragSortViewHelper;
import com.oblatec.icqcore.widget.dialog.DialogStyle;
import com.oblatec.icqcore.widget.edittext.EditTextValidator;
import com.oblatec.icqcore.widget.edittext.ValidationModel;
import com.oblatec.icqcore.widget.stateview.StatedLinearLayout;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.market.MarketGoodsClassAdapter;
import com.oblatec.tsnet.adapter.market.MarketGoodsClassAdapter2;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.marketentity.MarketGoodsClassModle;
import com.oblatec.tsnet.fragment.TSBaseFragment;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.widget.dialog.LoadingDialog;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.melnykov.fab.FloatingActionButton;
import com.mobeta.android.dslv.DragSortListView;

import java.util.ArrayList;
import java.util.List;

public class SuppilerClassFragment extends TSBaseFragment implements View.OnClickListener, HttpCallback,
        ItemChildClickListener {
    private View rootView;
    private DragSortListView listView;
    /**
     * Copy of the last non-empty category list from the server, null until then; the click
     * handlers index into it by adapter position.
     */
    List<MarketGoodsClassModle> classList;
    /**
     * showClassList replaces it with a new instance on every list reply; it is null until the
     * first reply, so setEditMode needs a loaded list.
     */
    MarketGoodsClassAdapter classAdapter;
    private FloatingActionButton fab;
    private TextView addClassText;
    private TextView editClassText;
    private List<MarketGoodsClassModle> pendingClasses;
    private MarketGoodsClassAdapter2 secondaryAdapter;
    /**
     * Read from the host activity's intent extra "suppilerId" and sent as marketId with the list
     * and delete requests.
     */
    String suppilerId;
    private LinearLayout editClassesLayout;
    private LinearLayout newClassLayout;
    private LinearLayout bottomClassLayout;
    private StatedLinearLayout completeLayout;
    private com.oblatec.icqcore.utils.helper.AppHelper preferences;
    ProgressDialog progressDialog;
    /**
     * Set true when entering edit mode or opening the new-class dialog, and false when edit mode
     * ends.
     */
    boolean editing;
    /**
     * setEditMode toggles its edit flag together with the adapter's.
     */
    private MarketGoodsClassModle classModel = new MarketGoodsClassModle();
    private LoadingDialog loadingDialog4;
    private boolean dragEnabled = false;
    private int touchPosition = 0;
    /**
     * Tags that getIOAuthCallBack routes on. List reloads use their own tags: "" for a plain
     * reload, and "delete" or "edit" to keep the editing look afterwards. Any tag that matches
     * none of them, newTag included, falls into the save branch.
     */
    private final String updateTag = "updata", deleteTag = "deletedata", editTag = "editdata", newTag = "newClass";


    public
    @Override
    @Nullable
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_market_class_goods, null);

        // initViews needs rootView inflated above. The drop and remove listeners are field
        // initializers, so they already exist when they are set just below.
        preferences = com.oblatec.icqcore.utils.helper.AppHelper.getInstance(getActivity());
        initViews();
        listView.setDropListener(dropListener);
        listView.setRemoveListener(removeListener);

        bindListeners();
        // Must be read before loadClassList, which sends it as marketId.
        suppilerId = getActivity().getIntent().getStringExtra("suppilerId");
        // Created before the first loadClassList because that call shows it.
        loadingDialog4 = new LoadingDialog(getActivity());
        loadClassList("");

        return rootView;
    }




    /**
     * 请求商品分类
     *
     */
    private void loadClassList(final String tag) {
        // The tag reaches the callback unchanged. getIOAuthCallBack parses "", "delete" and "edit"
        // as a category list, and showClassList uses the tag to pick the adapter's mode. The
        // loading dialog shown here is dismissed at the start of every callback.
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("marketId", suppilerId);
        System.out.println("供应商id："+suppilerId);
        params.addQueryStringParameter("type", "1001");
        loadingDialog4.show();

        HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST, "https://m.shop.example/user/getMarketRegion.htm",
                params, this, tag);

    }

    /**
     * 编辑修改部分
     *
     * @param classifyid 分类ID
     */
    private void updateClass(String classifyid) {
        // Sends only the category ID. A true rst in the reply reloads the list; false shows the
        // server's message.
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("regionId", classifyid);
        progressDialog = ProgressDialog.show(mBaseActivity, "", "编辑修改中···");
        HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST,
                "https://m.shop.example/user/updateRegionData.htm", params, this, updateTag);
    }

    /**
     * 确认删除
     *
     * @param classifyid 分类ID
     */
    final void deleteClass(String classifyid) {
        // Whatever the reply contains, it triggers a reload tagged "delete", so the list comes
        // back in the editing look.
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("regionId", classifyid);
        params.addQueryStringParameter("marketId", suppilerId);
        progressDialog = ProgressDialog.show(mBaseActivity, "", "删除中···");
        HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST, "https://m.shop.example/user/deleteMarketRegion.htm", params, this, deleteTag);
    }

    /**
     * 编辑保存部分
     *
     * @param className 新分类名
     */
    final void saveClass(String cid, String className, String tag, String sortCode) {
        // The caller's tag decides what happens next: "editdata" reloads with "edit", while a tag
        // the callback does not otherwise handle reloads with "". sortCode goes in the body and
        // the other values in the query string.
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("cid", cid);
        params.addQueryStringParameter("name", className);
        params.addQueryStringParameter("type", "1002");
        params.addBodyParameter("sortCode", sortCode);
        progressDialog = ProgressDialog.show(mBaseActivity, "", "编辑中···");
        HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST, "https://m.shop.example/user/saveCompanyRegion.htm",
                params, this, tag);

    }

    private DragSortListView.DropListener dropListener = new SuppilerClassDragListener(this);
    private DragSortListView.RemoveListener removeListener = new ClassDragListener(this);

    /**
     * Finds views by ID in rootView, so it must run after inflation; DragSortViewHelper gets the
     * current dragEnabled and touchPosition values.
     */
    private void initViews() {
        newClassLayout = (LinearLayout) rootView.findViewById(R.id.ll_new_class);
        listView = (DragSortListView) rootView.findViewById(R.id.dsl_market_class);
        fab = (FloatingActionButton) rootView.findViewById(R.id.fab_market);
        addClassText = (TextView) rootView.findViewById(R.id.tv_add_new_class);
        editClassText = (TextView) rootView.findViewById(R.id.tv_edit_class);
        editClassesLayout = (LinearLayout) rootView.findViewById(R.id.ll_edit_classes);
        bottomClassLayout = (LinearLayout) rootView.findViewById(R.id.sll_bottom_class);
        completeLayout = (StatedLinearLayout) rootView.findViewById(R.id.sll_bottom_complete);
        DragSortViewHelper.setup(listView, dragEnabled, fab, touchPosition, this);
    }


    /**
     * 绑定监听
     */
    private void bindListeners() {
        newClassLayout.setOnClickListener(this);
        fab.setOnClickListener(this);
        editClassesLayout.setOnClickListener(this);
        completeLayout.setOnClickListener(this);
        listView.setOnItemClickListener(new ClassItemClickListener(this));
    }

    /**
     * smoothScrollToPosition exists from API 8; older versions jump straight to the row with
     * setSelection.
     */
    private void scrollToPosition(int position) {
        if (Build.VERSION.SDK_INT >= 8) {
            listView.smoothScrollToPosition(position);
        } else {
            listView.setSelection(position);
        }
    }

    /**
     * The adapter and classModel flags are the inverse of isEdit: entering edit mode passes false
     * and leaving it passes true. showClassList uses the same mapping. classAdapter must already
     * exist.
     */
    private void setEditMode(boolean isEdit) {
        if (isEdit) {

            // In edit mode the bottom add/edit bar is replaced by the complete button.
            bottomClassLayout.setVisibility(View.GONE);
            completeLayout.setVisibility(View.VISIBLE);
            classModel.setEdit(false);
            classAdapter.setEditMode(false);
            listView.setFocusable(false);
            editing = true;
        } else {
            bottomClassLayout.setVisibility(View.VISIBLE);
            completeLayout.setVisibility(View.GONE);
            classModel.setEdit(true);
            classAdapter.setEditMode(true);
            listView.setFocusable(true);
            editing = false;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab_market:
                scrollToPosition(0);
                break;

            case R.id.ll_new_class:
                // A new category can be added while the list is empty or holds fewer than 10
                // entries; for example, 9 opens the dialog and 10 shows the limit toast.
                if (ObjectUtils.isEmpty(classList)) {
                    editing = true;
                    showNewClassDialog(mBaseActivity, "");
                } else if (classList.size() < 10) {
                    editing = true;
                    showNewClassDialog(mBaseActivity, "");
                } else {
                    ToastUtils.show(mBaseActivity, R.string.toast_more_class);
                }
                break;

            case R.id.ll_edit_classes:
                // classList is set only from a non-empty list reply, after showClassList has
                // created classAdapter, so passing this check means setEditMode has an adapter.
                if (ObjectUtils.isEmpty(classList)) {
                    ToastUtils.show(context, "没有分类可编辑");
                } else {
                    setEditMode(true);
                }
                break;
            case R.id.sll_bottom_complete:
                // Leaves edit mode and sends the category ID last stored under "classId" in
                // preferences; the update reply then reloads the list.
                setEditMode(false);
                updateClass(preferences.get("classId"));
                Log.i("TagString", preferences.get("classId"));
                break;
            default:

                break;
        }
    }


    @Override
    public void onStart() {
        // Reloads the category list each time the fragment starts, not only when its view is
        // created.
        super.onStart();
        loadClassList("");
    }

    /*分类条目中包含的控件的点击处理*/
    @Override
    public void onItemChildClick(View v, int position, int itemType) {
        switch (itemType) {
            // Passes the row's sortCode as the dialog's className argument.
            case R.id.iv_edite_class:
                if (ObjectUtils.isEmpty(classList)) {
                } else {
                    showEditClassDialog(mBaseActivity, classList.get(position).getClassifyid()
                            , classList.get(position).getSortCode());
                }
                break;
            case R.id.iv_class_deleted:
                if (ObjectUtils.isEmpty(classList)) {
                } else {
                    // Null fields show an error toast and empty ones do nothing. A number above
                    // zero asks for confirmation first, so "3" opens the delete dialog while "0"
                    // deletes at once. A non-numeric number throws NumberFormatException.
                    String number = classList.get(position).getNumber();
                    String classifyid = classList.get(position).getClassifyid();

                    if (number == null || classifyid == null) {
                        ToastUtils.show(getActivity(), "获取分类出错");
                    } else if (number.equals("") || classifyid.equals("")) {
                    } else {
                        if (Integer.parseInt(number) > 0) {
                            showDeleteClassDialog(getActivity(), classifyid);
                        } else {
                            deleteClass(classifyid);
                        }
                    }

                }
                break;
        }
    }

    public void showNewClassDialog(Context context, final String classId) {
        AlertDialog dialog = DialogStyle.getEditCustomDialog(R.layout.dialog_edit_class, context);
        // The dialog is shown before findViewById because its content views exist only once it has
        // been created.
        dialog.show();
        Button confirmButton = (Button) dialog.findViewById(R.id.tv_confirm_btn);
        Button cancelButton = (Button) dialog.findViewById(R.id.tv_cancel_btn);
        TextView dialogTitle = (TextView) dialog.findViewById(R.id.tv_dialog_class);
        dialogTitle.setText("新建分类");
        // classId goes to the confirm listener unchanged; the only caller in this class passes "".
        final EditText editClass = (EditText) dialog.findViewById(R.id.et_edit_class);


        validateClassName(editClass);


        confirmButton.setOnClickListener(new NewClassConfirmListener(this, editClass, classId, dialog));
        cancelButton.setOnClickListener(new NewClassCancelListener(this, dialog));
    }


    /**
     * 验证分类名称的验证
     */
    private void validateClassName(EditText editClass) {
        // Attaches NewClassValidator to the field through EditTextValidator; the new and edit
        // dialogs both use it.
        new EditTextValidator(getActivity())
                .add(new ValidationModel(editClass, new NewClassValidator(this, editClass)))
                .nullExecute();
    }

    public void showEditClassDialog(Context context, final String classId, String className) {
        AlertDialog dialog = DialogStyle.getEditCustomDialog(R.layout.dialog_edit_class, context);


        dialog.show();
        Button confirmButton = (Button) dialog.findViewById(R.id.tv_confirm_btn);
        Button cancelButton = (Button) dialog.findViewById(R.id.tv_cancel_btn);
        TextView dialogTitle = (TextView) dialog.findViewById(R.id.tv_dialog_class);
        dialogTitle.setText("请编辑分类");
        final EditText editClass = (EditText) dialog.findViewById(R.id.et_edit_class);
        validateClassName(editClass);

        confirmButton.setOnClickListener(new EditClassConfirmListener(this, editClass, classId, className, dialog));
        cancelButton.setOnClickListener(new EditClassCancelListener(this, dialog));

    }


    public void showDeleteClassDialog(Context context, String classId) {
        // Only the confirm view gets a listener here, which receives the category ID and the
        // dialog.
        AlertDialog dialog = DialogStyle.getEditCustomDialog(R.layout.dialog_deleted_class, context);

        dialog.show();
        TextView confirmDeleteText = (TextView) dialog.findViewById(R.id.tv_confirm_delete_class);

        confirmDeleteText.setOnClickListener(
                new DeleteClassConfirmListener(this, classId, dialog));


    }


    @Override
    public void getIOAuthCallBack(String result, String actionTag) {
        LogUtils.log("Tag", "分类=" + result);
        loadingDialog4.dismiss();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (actionTag.equals("") || actionTag.equals("delete") || actionTag.equals("edit")) {
            if (ResponseChecker.isValid(context, result)) {


                BaseEntity<List<MarketGoodsClassModle>> classListBaseEntity = new Gson().fromJson(result, new SuppilerClassListTypeToken(SuppilerClassFragment.this).getType());
                if (classListBaseEntity != null) {
                    if (classListBaseEntity.getStatus().equals(AppConstants.STATUS_OK)) {
                        // An empty list still goes to showClassList so the screen empties, while
                        // classList keeps its previous contents.
                        if (ObjectUtils.isEmpty(classListBaseEntity.getRst())) {
                            ToastUtils.show(context, "没有数据");
                            showClassList(classListBaseEntity.getRst(), actionTag);
                        } else {
                            showClassList(classListBaseEntity.getRst(), actionTag);
                            // A new copy is taken only when the reply has entries.
                            classList = new ArrayList<>();
                            classList.addAll(classListBaseEntity.getRst());
                        }
                    }
                }

            }
        } else if (actionTag.equals(updateTag)) {
            if (ResponseChecker.isValid(context, result)) {

                BaseEntity<Boolean> specialsBaseEntity = new Gson().fromJson(result, new SuppilerClassUpdateBooleanType(SuppilerClassFragment.this).getType());

                // false shows the server's message; true reloads with a plain tag, so the list
                // returns in the normal look.
                if (!specialsBaseEntity.getRst()) {
                    ToastUtils.show(getActivity(), specialsBaseEntity.getMsg());

                } else {
                    loadClassList("");
                }

            }
        } else if (actionTag.equals("deletedata")) {
            if (ResponseChecker.isValid(context, result)) {

                BaseEntity<String> specialBaseEntity = new Gson().fromJson(result, new SuppilerClassDeleteBooleanType(SuppilerClassFragment.this).getType());

                // The list reloads with "delete" whatever the reply says; setEditMode(false) here
                // acts on the current adapter until the reload replaces it.
                loadClassList("delete");
                classAdapter.setEditMode(false);
            }
        } else if (actionTag.equals("editdata")) {
            if (ResponseChecker.isValid(context, result)) {

                BaseEntity<Boolean> specialBaseEntity = new Gson().fromJson(result, new SuppilerClassEditBooleanType(SuppilerClassFragment.this).getType());

                if (!specialBaseEntity.getRst()) {
                    ToastUtils.show(getActivity(), specialBaseEntity.getMsg());
                } else {
                    // Reloads with "edit" so the rebuilt adapter stays in the editing look.
                    loadClassList("edit");
                }

            }
        } else {
            if (ResponseChecker.isValid(context, result)) {

                // Reached for newTag and for any other unmatched tag; a true rst reloads the list
                // with a plain tag.
                BaseEntity<Boolean> classSaveBaseEntity = new Gson().fromJson(result, new ClassSaveType(SuppilerClassFragment.this).getType());


                if (!classSaveBaseEntity.getRst()) {
                    ToastUtils.show(getActivity(), classSaveBaseEntity.getMsg());
                } else {
                    loadClassList("");
                }

            }
        }
    }

    /**
     * Builds a new adapter on every call and replaces the old one. "delete" and "edit" put it in
     * the editing state (false), matching setEditMode(true); any other tag puts it in the normal
     * state.
     */
    private void showClassList(List<MarketGoodsClassModle> rst, String tag) {
        Log.i("Tag", "actionTag=" + tag);
        classAdapter = new MarketGoodsClassAdapter(this, getActivity(), rst);
        listView.setAdapter(classAdapter);
        if (tag.equals("delete") || tag.equals("edit")) {
            classAdapter.setEditMode(false);
        } else {
            classAdapter.setEditMode(true);
        }
    }
}
