/*
 * Loads a market's goods categories from the server into a drag-sort list and lets the user
 * create, edit and delete them through dialogs. Every request goes through
 * HttpHelper.sendWithToken with this fragment as the callback and a string action tag, and
 * getIOAuthCallBack branches on that tag to parse the Gson response and either rebuild the adapter
 * or reload the list. The marketId read from the host activity's intent in onCreateView must be
 * set before the first load, because list and delete requests send it. classList holds a copy of
 * the last non-empty server result and is what item-child clicks index into, while setEditMode,
 * setupAdapter and the delete branch all set classAdapter's edit flag.
 */
package com.oblatec.tsnet.fragment.marketer;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.oblatec.icqcore.utils.common.ObjectUtils;
import com.oblatec.icqcore.utils.log.LogUtils;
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
import com.oblatec.tsnet.adapter.market.MarketGoodsClassAdapter;
import com.oblatec.tsnet.adapter.market.MarketGoodsClassAdapter2;
import com.oblatec.tsnet.callback.ItemChildClickListener;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.marketentity.MarketGoodsClassModle;
import com.oblatec.tsnet.fragment.TSBaseFragment;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.melnykov.fab.FloatingActionButton;
import com.mobeta.android.dslv.DragSortListView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品管理-商品分类页面
 */
public class MarKetClassFragment extends TSBaseFragment implements View.OnClickListener, HttpCallback, ItemChildClickListener {

    private View rootView;

    private AppHelper prefs;

    private FloatingActionButton addButton;
    private StatedLinearLayout bottomCompleteLayout;
    private LinearLayout newClassLayout;
    private LinearLayout editLayout;
    private LinearLayout bottomClassLayout;
    private TextView addClassText;
    private TextView editClassText;

    private DragSortListView dragListView;
    MarketGoodsClassAdapter classAdapter;
    private MarketGoodsClassAdapter2 goodsAdapter;

    private List<MarketGoodsClassModle> classModels;
    List<MarketGoodsClassModle> classList;

    /**
     * Only its edit flag is used, toggled by setEditMode.
     */
    private MarketGoodsClassModle editModel = new MarketGoodsClassModle();

    /**
     * Read once by DragSortViewHelper.setup in initViews; since Java passes the value, later
     * changes to these fields would not reach the helper.
     */
    private boolean editable = false;
    private int selectedPosition = 0;

    private EditTextValidator validator;
    //提交数据到服务端需要得到marketId
    String marketName;
    String marketLogo;
    String marketFxUrl;
    /**
     * Sent by loadClassList and deleteClass; null if the launching intent lacks the "marketId"
     * extra.
     */
    String marketId;
    /**
     * Set true both on entering edit mode and just before the new-category dialog opens.
     */
    boolean editMode;
    /**
     * Shown by updateClass and deleteClass and reassigned on each call; the update, delete and
     * edit callback branches dismiss it if present.
     */
    ProgressDialog progressDialog;

    @android.support.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_market_class_goods, null);
        prefs=AppHelper.getInstance(getActivity());
        initViews();
        bindListeners();
        //获取数据
       Intent intent=getActivity().getIntent();
        marketId=intent.getStringExtra("marketId");
        marketLogo=intent.getStringExtra("marketLogo");
        marketName=intent.getStringExtra("marketName");
        // The extra key is spelled "marketFXurl", unlike the field name.
        marketFxUrl=intent.getStringExtra("marketFXurl");
        // The empty tag makes the response take the plain list-refresh branch of
        // getIOAuthCallBack.
        loadClassList("");//初始获取服务数据
        // The load above is asynchronous, so these listeners are in place before its response can
        // rebuild the adapter.
        dragListView.setDropListener(dropListener);
        dragListView.setRemoveListener(removeListener);
        return rootView;
    }

    //获取分类数据
    private void loadClassList(String action) {
        //得到json数据
        String url = "https://m.market.example/user/getMarketRegion.htm";
        RequestParams params = new RequestParams();
        // The action string is echoed back as actionTag; "", "delete" and "edit" all select the
        // list-parsing branch of getIOAuthCallBack.
        params.addQueryStringParameter("marketId", marketId);
        HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST, url, params, this, action);
    }

    //更新分类列表
    private void updateClass(String marketIds) {
        //得到json数据
        String url = "https://m.market.example/user/updateRegionData.htm";
        RequestParams params = new RequestParams();
        // The argument is sent as regionId; the only caller passes the value stored under
        // "classId" in the AppHelper store.
        params.addQueryStringParameter("regionId", marketIds);
        // This dialog stays up until the updataAction branch of getIOAuthCallBack dismisses it.
        progressDialog=ProgressDialog.show(mBaseActivity,"","编辑修改中···");
        HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST, url, params, this, updataAction);

    }

    //删除服务器上的分类
    final void deleteClass(String classifyid) {
        //得到json数据
        String url = "https://m.market.example/user/deleteMarketRegion.htm";
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("regionId", classifyid);
        params.addQueryStringParameter("marketId", marketId);
        progressDialog=ProgressDialog.show(mBaseActivity,"","删除中···");
        // The deleteAction tag leads to a reload with tag "delete", which keeps the rebuilt
        // adapter's edit flag false.
        HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST, url, params, this, deleteAction);
    }

    /**
     * The caller picks the tag, so the response branch depends on it: editAction goes to the edit
     * branch, while newClassAction and any unmatched tag fall through to the final branch.
     */
    final void saveClass(String cid, String nameStr, String tag,String marketSort) {
        //得到json数据
        String url = "https://m.market.example/user/saveCompanyRegion.htm";
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("cid", cid);
        params.addQueryStringParameter("name", nameStr);
        // Unlike cid and name, which go in the query string, the sort code is sent as a body
        // parameter.
        params.addBodyParameter("sortCode", marketSort);
        HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST, url, params, this, tag);
    }

    //初始化组件
    private void initViews() {
        newClassLayout = (LinearLayout) rootView.findViewById(R.id.ll_new_class);
        dragListView = (DragSortListView) rootView.findViewById(R.id.dsl_market_class);
        addButton = (FloatingActionButton) rootView.findViewById(R.id.fab_market);
        addClassText = (TextView) rootView.findViewById(R.id.tv_add_new_class);
        editClassText = (TextView) rootView.findViewById(R.id.tv_edit_class);
        editLayout = (LinearLayout) rootView.findViewById(R.id.ll_edit_classes);
        bottomClassLayout = (LinearLayout) rootView.findViewById(R.id.sll_bottom_class);
        bottomCompleteLayout = (StatedLinearLayout) rootView.findViewById(R.id.sll_bottom_complete);
        // At this point editable is false and selectedPosition is 0.
        DragSortViewHelper.setup(dragListView, editable, addButton, selectedPosition, this);

    }

    /**
     * 点击事件绑定
     */
    private void bindListeners() {
        newClassLayout.setOnClickListener(this);
        addButton.setOnClickListener(this);
        editLayout.setOnClickListener(this);
        bottomCompleteLayout.setOnClickListener(this);
        // Plain item clicks go to ClassItemClickListener, which holds this fragment; edit and
        // delete icons arrive through onItemChildClick instead.
        dragListView.setOnItemClickListener(new ClassItemClickListener(this));
    }

    /**
     * 滚动到指定位置
     *
     * @param pos
     */
    private void scrollToPosition(int pos) {
        // Smooth scrolling needs API 8 (FROYO); older devices jump straight to the position.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            dragListView.smoothScrollToPosition(pos);
        } else {
            dragListView.setSelection(pos);
        }
    }

    @Override
    public void onStart() {
        // Reloads each time the fragment starts; on first creation this is a second request after
        // the one from onCreateView, and each response rebuilds the adapter.
        super.onStart();
        loadClassList("");

    }

    /**
     * 设置 是否存在编辑模式
     *
     * @param isEditMode
     */
    private void setEditMode(boolean isEditMode) {
        // The adapter flag is the inverse of this argument: entering edit mode passes false, the
        // same value setupAdapter uses when reloading after a delete or edit.
        if (isEditMode) {
            bottomClassLayout.setVisibility(View.GONE);
            bottomCompleteLayout.setVisibility(View.VISIBLE);
            editModel.setEdit(false);
            classAdapter.setEditMode(false);//即进入编辑模式
            dragListView.setFocusable(false);
            editMode = true;
        } else {
            bottomClassLayout.setVisibility(View.VISIBLE);
            bottomCompleteLayout.setVisibility(View.GONE);
            editModel.setEdit(true);//编辑便不可见
            classAdapter.setEditMode(true);
            dragListView.setFocusable(true);
            editMode = false;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab_market:
                scrollToPosition(0);
                break;
            case R.id.ll_new_class:
                // A new category is allowed while the list is empty or has fewer than 10 entries;
                // with exactly 10 the toast is shown and no dialog opens.
                if (ObjectUtils.isEmpty(classList)) {
                    editMode = true;
                    // The empty sort code is passed through the dialog to its confirm listener.
                    showNewClassDialog(mBaseActivity, "");
                } else if (classList.size() >= 10) {
                    ToastUtils.show(mBaseActivity, R.string.toast_more_class);
                } else {
                    editMode = true;
                    showNewClassDialog(mBaseActivity, "");
                }
                break;
            case R.id.ll_edit_classes:

                if (ObjectUtils.isEmpty(classList)) {
                    ToastUtils.show(context, "没有分类可编辑");
                } else {
                    setEditMode(true);//编辑 所以让 编辑按钮不可见
                }
                break;
            case R.id.sll_bottom_complete:
                setEditMode(false);//编辑完成，所以让完成按钮不可见
                //提交服务器修改数据
                updateClass(prefs.get("classId"));
                break;
            default:
                break;
        }
    }

    //布局 拖动回调
    private DragSortListView.DropListener dropListener = new MarketClassDragListener(this);

    //移除监听
    private DragSortListView.RemoveListener removeListener = new ClassRemoveListener(this);

    //商品分类条目子组件点击事件
    @Override
    public void onItemChildClick(View parent, int itemPosition, int viewId) {
        // itemPosition indexes classList, so it relies on classList matching the order of the
        // adapter's items.
        switch (viewId) {
            case R.id.iv_edite_class:
                if (!ObjectUtils.isEmpty(classList)) {
                    //编辑
                    showEditClassDialog(mBaseActivity, classList.get(itemPosition).getClassifyid(), classList.get(itemPosition).getSortCode());
                }
                break;
            case R.id.iv_class_deleted:
                if (!ObjectUtils.isEmpty(classList)) {
                    // The count of goods in the category decides the path: "3" opens a
                    // confirmation dialog, "0" deletes at once; a non-numeric count makes
                    // Integer.parseInt throw.
                    String det = classList.get(itemPosition).getNumber();//商品条目
                    String cid = classList.get(itemPosition).getClassifyid();
                    // A null count or id shows an error toast, while empty strings fall through
                    // without any message or request.
                    if (null != det && null != cid) {
                        if (!det.equals("")&&!cid.equals("")) {
                            if (Integer.parseInt(det) > 0) {
                                showDeleteClassDialog(getActivity(), cid);
                            } else {
                                deleteClass(cid);//从服务器删除
                            }
                        }
                    }else {
                        ToastUtils.show(getActivity(),"获取分类出错");
                    }

                }
                break;

        }
    }

    /**
     * 添加新分类
     *
     * @param mContext
     */
    public void showNewClassDialog(final Context mContext, String mSort) {
        // Stored as a final local so the confirm listener gets the sort code given when the dialog
        // opened.
        final String marketSort=mSort;
        final AlertDialog dialog = DialogStyle.getEditCustomDialog(R.layout.dialog_edit_class,
                mContext);
        dialog.show();
        Button confirmButton = (Button) dialog.findViewById(R.id.tv_confirm_btn);
        Button cancelButton = (Button) dialog.findViewById(R.id.tv_cancel_btn);
        TextView classText = (TextView) dialog.findViewById(R.id.tv_dialog_class);
        classText.setText("新建分类");
        final EditText classEdtitext = (EditText) dialog.findViewById(R.id.et_edit_class);
        // Replaces the validator field, so only the most recently opened dialog's field is held.
        bindValidator(classEdtitext);
        confirmButton.setOnClickListener(new NewClassConfirmListener(this,classEdtitext,marketSort,dialog));
        cancelButton.setOnClickListener(new NewClassCancelListener(this,dialog));
    }

    /**
     * 编辑分类
     *
     * @param mContext
     * @param mClassId
     * @param mSort
     */
    public void showEditClassDialog(final Context mContext, final String mClassId, String mSort) {
        final String classId = mClassId;
        final String marketSort = mSort;
        final AlertDialog dialog =
                DialogStyle.getEditCustomDialog(R.layout.dialog_edit_class, mContext);
        dialog.show();
        final Button confirmButton = (Button) dialog.findViewById(R.id.tv_confirm_btn);
        final Button cancelButton = (Button) dialog.findViewById(R.id.tv_cancel_btn);
        TextView classText = (TextView) dialog.findViewById(R.id.tv_dialog_class);
        classText.setText("请编辑分类");
        final EditText classEdtitext = (EditText) dialog.findViewById(R.id.et_edit_class);
        bindValidator(classEdtitext);
        // The listener receives the category id and sort code captured when the dialog opened,
        // together with the field and the dialog.
        confirmButton.setOnClickListener(new EditClassConfirmListener(this,classEdtitext,classId,marketSort,dialog));

        cancelButton.setOnClickListener(new EditClassCancelListener(this,dialog));


    }

    private void bindValidator(EditText editText) {
        // ClassNameValidator receives both this fragment and the field it checks.
        validator = new EditTextValidator(getActivity()).add(new ValidationModel(editText, new ClassNameValidator(this, editText))).nullExecute();
    }

    /**
     * 提示删除分类
     *
     * @param mContext
     * @param mClassId
     */
    public void showDeleteClassDialog(final Context mContext, final String mClassId) {
        final AlertDialog dialog =
                DialogStyle.getEditCustomDialog(R.layout.dialog_deleted_class, mContext);
        dialog.show();
        TextView deleteText = (TextView) dialog.findViewById(R.id.tv_confirm_delete_class);
        // Only the confirm text is wired here; the listener receives the category id and the
        // dialog.
        deleteText.setOnClickListener(new DeleteClassConfirmListener(this,mClassId,dialog));

    }

    //适配加载商品分类数据
    private void setupAdapter(List<MarketGoodsClassModle> classModels, String action) {
        Log.i("Tag","actionTag="+action);
        // A new adapter replaces the old one on every list response, including an empty result.
        classAdapter = new MarketGoodsClassAdapter(this, getActivity(), classModels);
        dragListView.setAdapter(classAdapter);
        // After a delete or edit reload the flag is set false, matching the edit-mode state from
        // setEditMode(true); the initial and other refreshes set it true.
        if(action.equals("delete")||action.equals("edit")){
            classAdapter.setEditMode(false);

        }else {
            classAdapter.setEditMode(true);
        }


    }

    /**
     * Tags passed to HttpHelper and matched in getIOAuthCallBack; "newClass" has no explicit
     * branch and is handled by the final else.
     */
    private final String updataAction="updata";//更新数据
    private final String deleteAction="deletedata";//删除分类
    private final String editAction="editdata";//编辑分类
    private final String newClassAction="newClass";

    @Override
    public void getIOAuthCallBack(String str, String actionTag) {
        LogUtils.log("商品管理", "分类=" + str);
        // The empty tag and the "delete"/"edit" reload tags carry a full category list in the
        // response.
        if (actionTag.equals("")||actionTag.equals("delete")||actionTag.equals("edit")) {
            //更新数据
            if (ResponseChecker.isValid(context, str)) {
                // ClassListTypeToken supplies the generic BaseEntity<List<MarketGoodsClassModle>>
                // type that Gson needs to build the list elements.
                BaseEntity<List<MarketGoodsClassModle>> entity = new Gson().fromJson(str, new ClassListTypeToken(this).getType());
                // A null entity or a status other than STATUS_OK leaves the adapter and classList
                // as they were.
                if (null != entity && entity.getStatus().equals(AppConstants.STATUS_OK)) {
                  //数据获取成功，进行适配
                    if(ObjectUtils.isEmpty(entity.getRst())){
                        ToastUtils.show(context,"没有数据");
                        // An empty result still rebuilds the adapter so the list on screen is
                        // cleared.
                        setupAdapter(entity.getRst(), actionTag);
                    }else {
                        setupAdapter(entity.getRst(),actionTag);
                        // A new ArrayList is filled, so classList is a different list object from
                        // the one given to the adapter.
                        classList = new ArrayList<MarketGoodsClassModle>();
                        classList.addAll(entity.getRst());//同步数据列表
                    }


                }
            }

        } else if(actionTag.equals(updataAction)) {
            //更新分类
            if(progressDialog!=null){
                // Dismissed before the validity check, so it closes on success and failure alike.
                progressDialog.dismiss();
            }
            if (ResponseChecker.isValid(context, str)) {
                Type entityType = new UpdateResultTypeToken(this).getType();
                BaseEntity<Object> entiy = new Gson().fromJson(str, entityType);
                // Boolean.TRUE.equals treats a null or non-boolean rst as failure and shows the
                // server's message.
                if(Boolean.TRUE.equals(entiy.getRst())){
                    //更新商品分类，数据有变动，所以需要刷新分类列表
                    loadClassList("");
                }else {
                    ToastUtils.show(getActivity(),entiy.getMsg());
                }

            }
        }else if(actionTag.equals(deleteAction)){
            //删除分类
            if(progressDialog!=null){
                progressDialog.dismiss();
            }
            if (ResponseChecker.isValid(context, str)) {
                Type entityType = new DeleteResultTypeToken(this).getType();
                BaseEntity<Object> entiy = new Gson().fromJson(str, entityType);
                 // Reloads whatever rst holds; the "delete" tag makes the next setupAdapter keep
                 // the flag false.
                 loadClassList("delete");//实时更新列表数据
                // Acts on the current adapter right away, before the reload's response builds a
                // new one.
                classAdapter.setEditMode(false);
            }
        }else if(actionTag.equals(editAction)){
            //编辑分类
            if(progressDialog!=null){
                progressDialog.dismiss();
            }
            if (ResponseChecker.isValid(context, str)) {
                Type entityType = new EditResultTypeToken(this).getType();
                BaseEntity<Object> entiy = new Gson().fromJson(str, entityType);
                if(Boolean.TRUE.equals(entiy.getRst())){
                    // The "edit" tag makes the rebuilt adapter keep the edit flag false.
                    loadClassList("edit");//实时更新列表数据
                }else {
                    ToastUtils.show(getActivity(),entiy.getMsg());
                }
            }
        }
        else {
            //新建分类
            if (ResponseChecker.isValid(context, str)) {
                // Reached by every tag not matched above, including newClassAction and any tag a
                // saveClass caller supplies.
                Type entityType = new DefaultResultTypeToken(this).getType();
                BaseEntity<Object> entiy = new Gson().fromJson(str, entityType);
                if(Boolean.TRUE.equals(entiy.getRst())){
                    //进行分类的刷新
                    loadClassList("");
                }else {
                    ToastUtils.show(getActivity(),entiy.getMsg());
                }

            }

        }

    }
}
