/*
 * Runs a page with nine document photo slots, and first asks the server for the user's application
 * status, choosing which layout to show from the answer. onCreateView binds the views and sends
 * the status request. Tapping a slot's layout records the slot in selectedPhotoIndex and opens a
 * single-image gallery picker, and uploadImage posts a chosen file. Both requests answer through
 * getIOAuthCallBack, which tells them apart by tag and dismisses the one shared progressDialog. A
 * successful upload stores the path the server returns in the imagePath field of the recorded
 * slot, and tapping that slot's image previews it.
 */
package com.oblatec.tsnet.fragment.marketer;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.oblatec.icqcore.callback.FragmentCallback;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.utils.string.StringUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.stateview.StatedLinearLayout;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.order.PayWayActivity;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.fragment.LazyloadFragment;
import com.oblatec.tsnet.util.ResponseChecker;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;

public class RegisterMarketerPagerFragment extends LazyloadFragment implements SetTitlebar.ITitleCallback, HttpCallback {
    /**
     * Shown in the title bar when the view is created; status codes 2, 3 and any unlisted code
     * replace the title.
     */
    protected String titlebarTitle = "证件资料";
    protected String titlebarSubtitle = "";
    /**
     * Set in onAttach by casting the activity, so the hosting activity must implement
     * FragmentCallback or attaching throws ClassCastException. Every navigation in this class goes
     * through it.
     */
    FragmentCallback host;
    /**
     * Shared by the status request and the upload. Each request assigns a new dialog here, so a
     * callback dismisses whichever dialog was shown last.
     */
    ProgressDialog progressDialog;
    private View rootView;
    /**
     * Static and overwritten by every newInstance call, so it refers only to the most recently
     * created fragment.
     */
    public static RegisterMarketerPagerFragment instance;
    /**
     * Nine layout and image pairs follow. Tapping a layout picks a photo for that slot, and
     * tapping its image previews the uploaded file.
     */
    @Bind(R.id.srl_photo_set_ly)
    StatedLinearLayout srlPhotoSetLy;
    @Bind(R.id.srl_photo_set_img)
    SimpleDraweeView srlPhotoSetImg;
    @Bind(R.id.srl_photo_set_ly2)
    StatedLinearLayout srlPhotoSetLy2;
    @Bind(R.id.srl_photo_set_img2)
    SimpleDraweeView srlPhotoSetImg2;
    @Bind(R.id.srl_photo_set_ly3)
    StatedLinearLayout srlPhotoSetLy3;
    @Bind(R.id.srl_photo_set_img3)
    SimpleDraweeView srlPhotoSetImg3;
    @Bind(R.id.srl_photo_set_ly4)
    StatedLinearLayout srlPhotoSetLy4;
    @Bind(R.id.srl_photo_set_img4)
    SimpleDraweeView srlPhotoSetImg4;
    @Bind(R.id.srl_photo_set_ly5)
    StatedLinearLayout srlPhotoSetLy5;
    @Bind(R.id.srl_photo_set_img5)
    SimpleDraweeView srlPhotoSetImg5;
    @Bind(R.id.srl_photo_set_ly6)
    StatedLinearLayout srlPhotoSetLy6;
    @Bind(R.id.srl_photo_set_img6)
    SimpleDraweeView srlPhotoSetImg6;
    @Bind(R.id.srl_photo_set_ly7)
    StatedLinearLayout srlPhotoSetLy7;
    @Bind(R.id.srl_photo_set_img7)
    SimpleDraweeView srlPhotoSetImg7;
    @Bind(R.id.srl_photo_set_ly8)
    StatedLinearLayout srlPhotoSetLy8;
    @Bind(R.id.srl_photo_set_img8)
    SimpleDraweeView srlPhotoSetImg8;
    @Bind(R.id.srl_photo_set_ly9)
    StatedLinearLayout srlPhotoSetLy9;
    @Bind(R.id.srl_photo_set_img9)
    SimpleDraweeView srlPhotoSetImg9;
    @Bind(R.id.sbtn_marketer_paper_next)
    Button sbtnMarketerPaperNext;


    /**
     * Slot 1 to 9 chosen by the last layout tap. The upload callback reads it when the response
     * arrives, so the path goes to whatever slot is recorded at that moment. While it is 0 no slot
     * matches and nothing is stored.
     */
    int selectedPhotoIndex = 0;
    String pendingKey, pendingToken, draftKey, draftToken, pendingName, flagStatus;
    /**
     * The same request code is passed to the picker for every slot, so it does not identify the
     * slot.
     */
    private final int requestCode = 1000;
    AlertDialog imageDialog;
    @Bind(R.id.vp_marketer_flag_tx)
    TextView vpMarketerFlagTx;
    @Bind(R.id.vp_marketer_flag_null_tx)
    TextView vpMarketerFlagNullTx;
    @Bind(R.id.vp_marketer_flag_ly)
    LinearLayout vpMarketerFlagLy;
    @Bind(R.id.vp_marketer_flag_edly)
    LinearLayout vpMarketerFlagEdly;
    @Bind(R.id.vp_marketer_flag_null_btn)
    Button vpMarketerFlagNullBtn;
    /**
     * One picker callback serves all nine slots, which is why the slot has to be carried
     * separately in selectedPhotoIndex.
     */
    private GalleryFinal.OnHanlderResultCallback photoSelectCallback = new PhotoSelectListener(RegisterMarketerPagerFragment.this);
    /**
     * imagePath1 to imagePath9 hold the path returned in the upload response's msg, not the local
     * file path. Previews prefix it with ApiUrls.fileBaseUrl. A null upload response resets the
     * current slot's path to null.
     */
    String imagePath1;
    String imagePath2;
    String imagePath3;
    String imagePath4;
    String imagePath5;
    String imagePath6;
    String imagePath7;
    String imagePath8;
    String imagePath9;

    public RegisterMarketerPagerFragment() {
    }

    /**
     * Replaces the static instance each time it is called and returns the new fragment.
     */
    public static RegisterMarketerPagerFragment newInstance() {
        instance = new RegisterMarketerPagerFragment();
        return instance;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast ties the fragment to an activity that can switch fragments. back, rightEvent
        // and several status branches depend on it.
        this.host = (FragmentCallback) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binding must follow inflation. loadApplyStatus comes after binding because its callback
        // touches the bound views.
        rootView = inflater.inflate(R.layout.fragment_marketer_register_paper, null);
        SetTitlebar.updateTitlebar(getActivity(), rootView, true, titlebarTitle, titlebarSubtitle, true, 0, null, this);
        ButterKnife.bind(this, rootView);
        loadApplyStatus();
        bindListeners();
        return rootView;
    }

    private void loadApplyStatus() {
        RequestParams params = new RequestParams();
        // Shown before sending. The status branch of getIOAuthCallBack dismisses it.
        progressDialog = ProgressDialog.show(mBaseActivity, "", "集市坊申请获取中...");
        // The tag "getMartfangData" routes the response to the status branch of getIOAuthCallBack.
        // The request carries no body parameters.
        HttpHelper.sendWithToken(getActivity(), HttpRequest.HttpMethod.POST, "https://m.marketplace.example//user/applyMarketerInit.htm", params, this, "getMartfangData");
    }

    final void uploadImage(String path) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("type", "1006");
        // The local file at path is sent as the multipart part organizationFile, next to a fixed
        // type field.
        params.addBodyParameter("organizationFile", new File(path));
        progressDialog = ProgressDialog.show(mBaseActivity, "", "证件上传中");
        // The tag "tag" routes the response to the upload branch of getIOAuthCallBack.
        HttpHelper.upload(getActivity(), "https://m.marketplace.example//user/uploadFile.htm", params, "", this, "tag");
    }

    @Override
    public void getIOAuthCallBack(String result, String tag) {
        // Upload branch. The dialog is dismissed first so it closes on every outcome.
        if (tag.equals("tag")) {
            progressDialog.dismiss();
            // A null response hides the current slot's image and clears its stored path, so a
            // failed upload leaves nothing to preview. The code then still goes on to the validity
            // check below.
            if (result == null) {
                if (selectedPhotoIndex == 1) {
                    srlPhotoSetImg.setVisibility(View.GONE);
                    imagePath1 = null;
                }
                if (selectedPhotoIndex == 2) {
                    srlPhotoSetImg2.setVisibility(View.GONE);
                    imagePath2 = null;
                }
                if (selectedPhotoIndex == 3) {
                    srlPhotoSetImg3.setVisibility(View.GONE);
                    imagePath3 = null;
                }
                if (selectedPhotoIndex == 4) {
                    srlPhotoSetImg4.setVisibility(View.GONE);
                    imagePath4 = null;
                }
                if (selectedPhotoIndex == 5) {
                    srlPhotoSetImg5.setVisibility(View.GONE);
                    imagePath5 = null;
                }
                if (selectedPhotoIndex == 6) {
                    srlPhotoSetImg6.setVisibility(View.GONE);
                    imagePath6 = null;
                }
                if (selectedPhotoIndex == 7) {
                    srlPhotoSetImg7.setVisibility(View.GONE);
                    imagePath7 = null;
                }
                if (selectedPhotoIndex == 8) {
                    srlPhotoSetImg8.setVisibility(View.GONE);
                    imagePath8 = null;
                }
                if (selectedPhotoIndex == 9) {
                    srlPhotoSetImg9.setVisibility(View.GONE);
                    imagePath9 = null;
                }
            }
            // Only a response that ResponseChecker accepts is parsed. Any other response only
            // shows a retry toast.
            if (ResponseChecker.isValid(mBaseActivity, result)) {
                BaseEntity<String> data = new Gson().fromJson(result, new UploadEntityTypeToken(RegisterMarketerPagerFragment.this).getType());
                if (data != null) {
                    if (data.getRst() != null) {
                        // Boolean.parseBoolean is true only for "true" in any letter case. For
                        // example, "false" or "1" go to the else branch, which shows the server's
                        // msg as the toast.
                        if (Boolean.parseBoolean(data.getRst().toString())) {
                            if (data.getMsg() == null) {
                                ToastUtils.show(getActivity(), "证件上传失败，请重新选择上传！");
                            } else {
                                // On success msg is the stored file path, and it is written into
                                // the slot recorded at response time.
                                if (selectedPhotoIndex == 1) {
                                    imagePath1 = data.getMsg();
                                }
                                if (selectedPhotoIndex == 2) {
                                    imagePath2 = data.getMsg();
                                }
                                if (selectedPhotoIndex == 3) {
                                    imagePath3 = data.getMsg();
                                }
                                if (selectedPhotoIndex == 4) {
                                    imagePath4 = data.getMsg();
                                }
                                if (selectedPhotoIndex == 5) {
                                    imagePath5 = data.getMsg();
                                }
                                if (selectedPhotoIndex == 6) {
                                    imagePath6 = data.getMsg();
                                }
                                if (selectedPhotoIndex == 7) {
                                    imagePath7 = data.getMsg();
                                }
                                if (selectedPhotoIndex == 8) {
                                    imagePath8 = data.getMsg();
                                }
                                if (selectedPhotoIndex == 9) {
                                    imagePath9 = data.getMsg();
                                }
                            }
                        } else {
                            ToastUtils.show(getActivity(), data.getMsg());
                        }
                    } else {
                        ToastUtils.show(getActivity(), "上传失败,请重新上传");
                    }
                } else {
                    ToastUtils.show(getActivity(), "上传失败,请重新上传");
                }
            } else {
                ToastUtils.show(getActivity(), "上传失败，请重新上传");
            }
        }
        // Status branch. It handles the application status returned by loadApplyStatus.
        if (tag.equals("getMartfangData")) {
            progressDialog.dismiss();
            System.out.println("getMartfangData: " + result);
            // A null response shows a generic error toast. A non-null response that parses to null
            // does nothing.
            if (result != null) {
                BaseEntity<String> data1 = new Gson().fromJson(result, new MarketerDataTypeToken(RegisterMarketerPagerFragment.this).getType());
                if (data1 != null) {
                    if (!StringUtils.isEmpty(data1.getRst())) {
                        // rst is the application state code; each value selects which layout is shown
                        flagStatus = data1.getRst();
                        // Code 1 shows the editable layout and hides both the status panel and the
                        // empty-status text.
                        if (data1.getRst().equals("1")) {
                            vpMarketerFlagEdly.setVisibility(View.VISIBLE);
                            vpMarketerFlagLy.setVisibility(View.GONE);
                            vpMarketerFlagNullTx.setVisibility(View.GONE);
                        } else if (data1.getRst().equals("2")) {
                            vpMarketerFlagNullTx.setVisibility(View.GONE);
                            vpMarketerFlagEdly.setVisibility(View.GONE);
                            vpMarketerFlagLy.setVisibility(View.VISIBLE);

                            vpMarketerFlagNullBtn.setVisibility(View.VISIBLE);

                            vpMarketerFlagTx.setText(data1.getMsg());
                            vpMarketerFlagNullBtn.setOnClickListener(new NullFlagClickListener(RegisterMarketerPagerFragment.this));
                            SetTitlebar.updateTitlebar(getActivity(), rootView, true, "申请集市坊", titlebarSubtitle, true, 0, null, this);

                        } else if (data1.getRst().equals("3")) {
                            vpMarketerFlagNullTx.setVisibility(View.GONE);
                            vpMarketerFlagEdly.setVisibility(View.GONE);
                            vpMarketerFlagLy.setVisibility(View.VISIBLE);
                            vpMarketerFlagTx.setText(data1.getMsg());
                            vpMarketerFlagNullBtn.setVisibility(View.GONE);
                            SetTitlebar.updateTitlebar(getActivity(), rootView, true, "申请集市坊", titlebarSubtitle, true, 0, null, this);

                        } else if (data1.getRst().equals("4")) {
                            vpMarketerFlagNullTx.setVisibility(View.VISIBLE);
                            vpMarketerFlagEdly.setVisibility(View.VISIBLE);
                            vpMarketerFlagLy.setVisibility(View.GONE);
                        } else if (data1.getRst().equals("5")) {
                            ToastUtils.show(getActivity(), "您还未支付平台使用费！");
                            if (!StringUtils.isEmpty(data1.getMsg())) {
                                // msg holds "orderCode,orderId". For example, "A12,345" sends
                                // orderCode "A12" and orderId "345". "A12," splits to one element
                                // because trailing empty strings are dropped, so it takes the
                                // error branch.
                                String[] sub = data1.getMsg().split(",");
                                if (sub != null) {
                                    if (sub.length > 1 && !StringUtils.isEmpty(sub[0]) && !StringUtils.isEmpty(sub[1])) {
                                        Intent it = new Intent(getActivity(), PayWayActivity.class);
                                        it.putExtra("orderId", sub[1]);
                                        it.putExtra("orderCode", sub[0]);
                                        // The payment screen is started first, and then the host
                                        // switches to fragment 0 with position -1. The return
                                        // skips the rest of the callback.
                                        getActivity().startActivity(it);

                                        Bundle back = new Bundle();
                                        back.putInt("position", -1);
                                        this.host.switchFragment(0, back);
                                        return;
                                    } else {
                                        // A malformed msg also switches back to fragment 0 and
                                        // then reports an order error.
                                        Bundle back = new Bundle();
                                        back.putInt("position", -1);
                                        this.host.switchFragment(0, back);
                                        ToastUtils.show(getActivity(), "集市坊未支付订单错误！");
                                        return;
                                    }
                                }
                            }
                        } else {
                            // Any other code is handled like code 3: status panel with msg, no
                            // button, new title.
                            vpMarketerFlagNullTx.setVisibility(View.GONE);
                            vpMarketerFlagEdly.setVisibility(View.GONE);
                            vpMarketerFlagLy.setVisibility(View.VISIBLE);

                            vpMarketerFlagNullBtn.setVisibility(View.GONE);

                            vpMarketerFlagTx.setText(data1.getMsg());
                            SetTitlebar.updateTitlebar(getActivity(), rootView, true, "申请集市坊", titlebarSubtitle, true, 0, null, this);
                        }
                    } else {
                        // An empty status code is treated as bad data: a toast is shown and the
                        // host switches to fragment 0 with position -1.
                        ToastUtils.show(getActivity(), "申请集市坊数据错误！请重新申请");
                        Bundle back = new Bundle();
                        back.putInt("position", -1);
                        this.host.switchFragment(0, back);
                    }
                }
            } else {
                Toast.makeText(getActivity(), "数据错误", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void bindListeners() {
        // Only the Next button is wired here. The photo slots are wired through the @OnClick
        // annotation.
        sbtnMarketerPaperNext.setOnClickListener(new NextClickListener(this));
    }


    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife view bindings made in onCreateView.
        ButterKnife.unbind(this);
    }

    /**
     * Each layout id sets the slot and opens the picker. Each image id previews only when its slot
     * already has a non-empty uploaded path. A tap on an image with no path does nothing.
     */
    @OnClick({R.id.srl_photo_set_ly, R.id.srl_photo_set_img, R.id.srl_photo_set_ly2, R.id.srl_photo_set_img2, R.id.srl_photo_set_ly3, R.id.srl_photo_set_img3, R.id.srl_photo_set_ly4, R.id.srl_photo_set_img4, R.id.srl_photo_set_ly5, R.id.srl_photo_set_img5, R.id.srl_photo_set_ly6, R.id.srl_photo_set_img6, R.id.srl_photo_set_ly7, R.id.srl_photo_set_img7, R.id.srl_photo_set_ly8, R.id.srl_photo_set_img8, R.id.srl_photo_set_ly9, R.id.srl_photo_set_img9})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.srl_photo_set_ly:
                selectedPhotoIndex = 1;
                GalleryFinal.openGallerySingle(requestCode, photoSelectCallback);
                break;
            case R.id.srl_photo_set_img:
                if (!StringUtils.isEmpty(imagePath1)) {
                    showPreviewDialog(imagePath1);
                }
                break;
            case R.id.srl_photo_set_ly2:
                selectedPhotoIndex = 2;
                GalleryFinal.openGallerySingle(requestCode, photoSelectCallback);
                break;
            case R.id.srl_photo_set_img2:
                if (!StringUtils.isEmpty(imagePath2)) {
                    showPreviewDialog(imagePath2);
                }
                break;
            case R.id.srl_photo_set_ly3:
                selectedPhotoIndex = 3;
                GalleryFinal.openGallerySingle(requestCode, photoSelectCallback);
                break;
            case R.id.srl_photo_set_img3:
                if (!StringUtils.isEmpty(imagePath3)) {
                    showPreviewDialog(imagePath3);
                }
                break;
            case R.id.srl_photo_set_ly4:
                selectedPhotoIndex = 4;
                GalleryFinal.openGallerySingle(requestCode, photoSelectCallback);
                break;
            case R.id.srl_photo_set_img4:
                if (!StringUtils.isEmpty(imagePath4)) {
                    showPreviewDialog(imagePath4);
                }
                break;
            case R.id.srl_photo_set_ly5:
                selectedPhotoIndex = 5;
                GalleryFinal.openGallerySingle(requestCode, photoSelectCallback);
                break;
            case R.id.srl_photo_set_img5:
                if (!StringUtils.isEmpty(imagePath5)) {
                    showPreviewDialog(imagePath5);
                }
                break;
            case R.id.srl_photo_set_ly6:
                selectedPhotoIndex = 6;
                GalleryFinal.openGallerySingle(requestCode, photoSelectCallback);
                break;
            case R.id.srl_photo_set_img6:
                if (!StringUtils.isEmpty(imagePath6)) {
                    showPreviewDialog(imagePath6);
                }
                break;
            case R.id.srl_photo_set_ly7:
                selectedPhotoIndex = 7;
                GalleryFinal.openGallerySingle(requestCode, photoSelectCallback);
                break;
            case R.id.srl_photo_set_img7:
                if (!StringUtils.isEmpty(imagePath7)) {
                    showPreviewDialog(imagePath7);
                }
                break;
            case R.id.srl_photo_set_ly8:
                selectedPhotoIndex = 8;
                GalleryFinal.openGallerySingle(requestCode, photoSelectCallback);
                break;
            case R.id.srl_photo_set_img8:
                if (!StringUtils.isEmpty(imagePath8)) {
                    showPreviewDialog(imagePath8);
                }
                break;
            case R.id.srl_photo_set_ly9:
                selectedPhotoIndex = 9;
                GalleryFinal.openGallerySingle(requestCode, photoSelectCallback);
                break;
            case R.id.srl_photo_set_img9:
                if (!StringUtils.isEmpty(imagePath9)) {
                    showPreviewDialog(imagePath9);
                }
                break;
        }
    }

    public void showPreviewDialog(String imagePath) {
        // A new dialog is created on every call and replaces the previous reference in
        // imageDialog.
        imageDialog = new AlertDialog.Builder(getContext()).create();
        View view = View.inflate(getActivity(), R.layout.select_img_dialog, null);
        imageDialog.setView(view);
        SimpleDraweeView img = (SimpleDraweeView) view.findViewById(R.id.select_img_dialog_img);
        imageDialog.setCancelable(true);
        imageDialog.show();
        // The URI is built by joining the base file URL and the server-relative path. For example,
        // path "a/b.jpg" gives fileBaseUrl followed by "a/b.jpg", so a path stored before a
        // successful upload would not resolve.
        img.setImageURI(Uri.parse(ApiUrls.fileBaseUrl + imagePath));
        img.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP);
        // The click listener is set on the whole dialog content view, not just the image. The
        // dialog can also be cancelled with back because it was made cancelable.
        view.setOnClickListener(new PreviewDismissListener(this));
    }

    @Override
    public void back(View v) {
        // Title bar back switches the host to fragment 0 with position -1, the same as the status
        // error paths.
        Bundle back = new Bundle();
        back.putInt("position", -1);
        this.host.switchFragment(0, back);
    }

    @Override
    public void rightEvent() {
        Bundle bundle = new Bundle();
        // The right title bar action switches to the same fragment index as back but passes
        // position 0.
        bundle.putInt("position", 0);
        this.host.switchFragment(0, bundle);
    }
}
