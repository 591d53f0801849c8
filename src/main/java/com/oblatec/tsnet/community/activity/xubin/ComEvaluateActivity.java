/*
 * Shows the product passed in the extras, checks the rating and text on submit, and posts them
 * with the product and order ids. The answer comes back through getIOAuthCallBack under
 * PUBLISH_TAG. Only status AppConstants.STATUS_OK sets the result and closes the screen; any other
 * answer keeps the form so it can be sent again.
 */
package com.oblatec.tsnet.community.activity.xubin;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.ComOrderList;

import com.oblatec.tsnet.constants.AppConstants;
/**
 * 评价: stars and a text for one product of a community order (extra "bundle" holding "productListBean").
 * Answers 100 when the review was published, so the order list reloads.
 */
public class ComEvaluateActivity extends TSBaseActivity {
    static final String PUBLISH_TAG = "publish";
    ComOrderList.OrderListBean.ProductListBean product;
    RatingBar ratingBar;
    EditText contentEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_com_evaluate, null);
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "发表评价", "", false, 0, null, this);
        // A missing bundle or product closes the screen at once, and the return stops the rest of
        // onCreate from using a null product.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        product = bundle == null ? null : (ComOrderList.OrderListBean.ProductListBean) bundle.getSerializable("productListBean");
        if (product == null) {
            ToastUtils.show(mContext, "商品信息错误");
            finish();
            return;
        }
        ((TextView) rootView.findViewById(R.id.com_evaluate_title)).setText(product.getTitle());
        // The image loads only when a relative path exists; the path is appended to
        // ApiUrls.fileBaseUrl.
        if (product.getRelativepath() != null) {
            ((SimpleDraweeView) rootView.findViewById(R.id.com_evaluate_img)).setImageURI(Uri.parse(ApiUrls.fileBaseUrl + product.getRelativepath()));
        }
        ratingBar = (RatingBar) rootView.findViewById(R.id.com_evaluate_rating);
        contentEt = (EditText) rootView.findViewById(R.id.com_evaluate_content);
        rootView.findViewById(R.id.com_evaluate_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publish();
            }
        });
    }

    void publish() {
        // Rounded to whole stars, so 3.5 becomes 4 and 0.4 becomes 0, which is refused below.
        int stars = Math.round(ratingBar.getRating());
        // Trimmed, so text made only of spaces counts as empty.
        String content = contentEt.getText().toString().trim();
        // The rating is checked before the text, so when both are missing only the rating toast
        // appears.
        if (stars < 1) {
            ToastUtils.show(mContext, "请为商品打分");
            return;
        }
        if (content.length() == 0) {
            ToastUtils.show(mContext, "请填写评价内容");
            return;
        }
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("vo.productId", product.getProductid());
        params.addQueryStringParameter("vo.orderId", product.getOrderid());
        // The star count is sent under starNum_1 as a whole number.
        params.addQueryStringParameter("vo.starNum_1", stars + "");
        params.addQueryStringParameter("vo.content", content);
        mDialogFactory.showProgressDialog("评价提交中...", false);
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST,
                "https://www.shop.example/tscommunity/order/addProductMessage.htm", params, this, PUBLISH_TAG);
    }

    @Override
    public void getIOAuthCallBack(String result, String tag) {
        // Dismissed before any check, so a failed or unrelated answer still closes the dialog.
        mDialogFactory.dissProgressDialog();
        // A null result ends here silently and leaves the form filled in.
        if (!PUBLISH_TAG.equals(tag) || result == null) {
            return;
        }
        BaseEntity<Object> entity = new Gson().fromJson(result, new TypeToken<BaseEntity<Object>>() {
        }.getType());
        if (entity != null && AppConstants.STATUS_OK.equals(entity.getStatus())) {
            ToastUtils.show(mContext, "评价成功");
            // The caller gets result code 100 only on success; a plain back press leaves the
            // default result.
            setResult(100);
            finish();
        } else {
            // The server's message is preferred; "评价失败" appears only without an entity or a
            // message.
            ToastUtils.show(mContext, entity == null || entity.getMsg() == null ? "评价失败" : entity.getMsg());
        }
    }
}
