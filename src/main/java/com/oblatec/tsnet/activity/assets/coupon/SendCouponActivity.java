/*
 * Lets a user pick one coupon and a set of recipients, then POSTs both to the coupon-sending
 * endpoint. The coupon picker and the fans list are started for a result. onActivityResult copies
 * what they return into shared fields (couponId, couponType, targetId, selectedListName,
 * userCount) and into the views. The send button checks those fields, and sendCouponToUsers builds
 * the request and shows a progress dialog. The reply arrives in getIOAuthCallBack, which reports
 * the outcome and closes the dialog, and tapping the coupon card opens a web page chosen by
 * couponType and targetId.
 */
package com.oblatec.tsnet.activity.assets.coupon;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.oblatec.icqcore.utils.toast.ToastUtils;
import com.oblatec.icqcore.utils.activity.RunModel;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.activity.marketer.FansActivity;
import com.oblatec.tsnet.base.ActivityNavigator;
import com.oblatec.tsnet.base.ApiUrls;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.html.ProductdetailsWebView;
import com.oblatec.tsnet.html.ProductsWebView;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

public class SendCouponActivity extends TSBaseActivity implements HttpCallback {
	/**
	 * Kept so SetTitlebar can work on the inflated layout.
	 */
	View rootView = null;
	@Bind(R.id.send_coupon_xz)
	RelativeLayout sendCouponXz;
	@Bind(R.id.send_coupon_tx)
	TextView sendCouponTx;
	@Bind(R.id.send_coupon_tx2)
	TextView sendCouponTx2;
	@Bind(R.id.send_coupon_img)
	SimpleDraweeView sendCouponImg;
	@Bind(R.id.send_coupon_tx3)
	TextView sendCouponTx3;
	@Bind(R.id.send_coupon_tx4)
	TextView sendCouponTx4;
	@Bind(R.id.send_coupon)
	LinearLayout sendCoupon;
	@Bind(R.id.send_coupon_num)
	EditText sendCouponNum;
	@Bind(R.id.send_coupon_fans)
	LinearLayout sendCouponFans;
	@Bind(R.id.send_coupon_btn)
	Button sendCouponBtn;
	/**
	 * Id of the product or shop the chosen coupon applies to, taken from the "seq" extra; null
	 * until a coupon result arrives.
	 */
	private String targetId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflated with no parent before setContentView so the same view can be passed to
		// SetTitlebar below.
		rootView = LayoutInflater.from(this).inflate(R.layout.send_coupon_ly, null);
		setContentView(rootView);
		SetTitlebar.updateTitlebar(SendCouponActivity.this,
				rootView, true, "赠送优惠券", "", true, 0,
				null, this);

		// Runs after setContentView, because the @Bind fields and the @OnClick handler can only be
		// wired to views that already exist.
		ButterKnife.bind(this);
	}

	@OnClick({R.id.send_coupon_xz, R.id.send_coupon, R.id.send_coupon_fans, R.id.send_coupon_btn})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.send_coupon_xz:
				// The result is recognised by result code 100 in onActivityResult, not by this
				// request code 0.
				startActivityForResult(new Intent(mContext, SendCouponListActivity.class), 0);
				break;
			case R.id.send_coupon:
				// The type codes match the labels set in onActivityResult. 1001 opens a product
				// detail page by pid, while 1002 and 1003 open the products page with type
				// marketer or supplier and uid, and any other code does nothing.
				if (couponType.equals("1001")) {
					// An empty or missing target shows a toast instead of opening a page.
					if (targetId == null || targetId.equals("")) {
						ToastUtils.show(mContext, "此商品暂无详情展示");
					} else {
						Bundle bundle = new Bundle();
						bundle.putString("pid", targetId);
						ActivityNavigator.startActivity(mContext, ProductdetailsWebView.class, false, RunModel.X, bundle);
					}
				} else if (couponType.equals("1002")) {
					if (targetId == null || targetId.equals("")) {
						Toast.makeText(mContext, "集市坊信息错误", Toast.LENGTH_SHORT).show();
					} else {
						Bundle bundle = new Bundle();
						bundle.putString("type", "marketer");
						bundle.putString("uid", targetId);
						System.out.println("html_type为：" + targetId + "html_uid为：marketer");
						ActivityNavigator.startActivity(mContext, ProductsWebView.class, false, RunModel.X, bundle);
					}
				} else if (couponType.equals("1003")) {
					if (targetId == null || targetId.equals("")) {
						Toast.makeText(mContext, "vip旗舰店信息错误", Toast.LENGTH_SHORT).show();
					} else {
						Bundle bundle = new Bundle();
						bundle.putString("type", "supplier");
						bundle.putString("uid", targetId);
						System.out.println("seq为：" + targetId);
						ActivityNavigator.startActivity(mContext, ProductsWebView.class, false, RunModel.X, bundle);

					}
				}
				break;
			case R.id.send_coupon_fans:
				Intent intent = new Intent(getApplicationContext(), FansActivity.class);
				// FansActivity gets the "coupon" flag, and the list picked there comes back with
				// result code 20.
				intent.putExtra("flag", "coupon");
				startActivityForResult(intent, 1);
				break;
			case R.id.send_coupon_btn:
				// couponId stays null until a coupon result arrives; the recipient field is
				// checked next, and the request is sent only when both are present.
				if (couponId == null) {
					Toast.makeText(getApplicationContext(), "请选择发送的优惠券", Toast.LENGTH_SHORT).show();
				} else if (sendCouponNum.getText().toString().isEmpty()) {
					Toast.makeText(getApplicationContext(), "请选择发送用户", Toast.LENGTH_SHORT).show();
				} else {
					sendCouponToUsers();
				}
				break;
		}
	}

	/**
	 * Shared state filled by onActivityResult and read by onClick and sendCouponToUsers.
	 */
	String couponType, selectedListName, couponId, userCount;
	/**
	 * Created in sendCouponToUsers and dismissed in getIOAuthCallBack, so the callback relies on a
	 * send having started it.
	 */
	ProgressDialog progressDialog;

	private void sendCouponToUsers() {
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("couponId", couponId);
		// allUserName depends on what the recipient field holds. With no list picked, the typed
		// text is sent with a trailing comma, so "alice" becomes "alice,".
		if (selectedListName == null) {
			params.addQueryStringParameter("allUserName", sendCouponNum.getText().toString() + ",");
		} else {
			// If the field still shows the text written for the picked list, such as " 5人" for
			// userCount "5", the list names are sent as returned. Once the user edits the field,
			// the edited text plus a comma is sent instead.
			if (sendCouponNum.getText().toString().equals(" " + userCount + "人")) {
				params.addQueryStringParameter("allUserName", selectedListName);
			} else {
				params.addQueryStringParameter("allUserName", sendCouponNum.getText().toString() + ",");
			}
		}
		progressDialog = ProgressDialog.show(SendCouponActivity.this, "",
				"发送优惠券中");
		// The reply is delivered to this activity's getIOAuthCallBack with the flag "flag".
		HttpHelper.sendWithToken(getApplicationContext(),
				HttpRequest.HttpMethod.POST, "https://m.coupons.example//coupon/sendUserCoupon.htm", params,
				SendCouponActivity.this, "flag");

	}

	@Override
	public void getIOAuthCallBack(String data, String flag) {
		if (data != null) {
			Gson gson = new Gson();
			// SendCouponEntityToken supplies the Gson target type for a BaseEntity<String>.
			BaseEntity<String> entity = gson.fromJson(data,
					new SendCouponEntityToken(SendCouponActivity.this)
							.getType());
			// Boolean.parseBoolean is true only for "true", ignoring case. Any other rst, such as
			// "1", takes the failure branch and shows the server's message.
			boolean isTrue = Boolean.parseBoolean(entity.getRst().toString());
			if (isTrue) {
				ToastUtils.show(mContext, "发送优惠券成功！");
				SendCouponActivity.this.finish();
			} else {
				ToastUtils.show(mContext, entity.getMsg());
			}
		} else {
			ToastUtils.show(mContext, "数据错误");
		}
		// Runs on every path through this method, including after finish() on success.
		progressDialog.dismiss();

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Branches test resultCode alone, never requestCode; result 100 carries the chosen
		// coupon's fields.
		if (resultCode == 100) {// 优惠券

			targetId = data.getExtras().getString("seq");
			couponId = data.getExtras().getString("cid");
			String title = data.getExtras().getString("banknote");
			couponType = data.getExtras().getString("type");
			String shopLogo = data.getExtras().getString("shopLogo");
			String shopName = data.getExtras().getString("shopName");
			String startTime = data.getExtras().getString("startTime");
			String endTime = data.getExtras().getString("endTime");
			// With a null cid, targetId and couponType are still overwritten by the new extras,
			// but an error toast is shown instead of the card.
			if (couponId != null) {
				sendCoupon.setVisibility(View.VISIBLE);
				sendCouponTx.setText(title);
				if (couponType.equals("1001")) {
					sendCouponTx2.setText("单品");
				} else if (couponType.equals("1002")) {
					sendCouponTx2.setText("集市坊");
				} else if (couponType.equals("1003")) {
					sendCouponTx2.setText("旗舰店");
				}
				// The logo extra is appended to ApiUrls.fileBaseUrl to form the image URL.
				sendCouponImg.setImageURI(Uri.parse(ApiUrls.fileBaseUrl + shopLogo));
				System.out.println("" + shopName);
				sendCouponTx3.setText(shopName);
				sendCouponTx4.setText(startTime + "-" + endTime);
			} else {
				Toast.makeText(getApplicationContext(), "优惠券数据错误", Toast.LENGTH_SHORT).show();
			}
		}
		// Result 20 carries the chosen recipients: a count in listnum and names in listname.
		if (resultCode == 20) {// 发送号码
			userCount = data.getExtras().getString("listnum");
			// Both extras must be present; otherwise the earlier selection and the field text stay
			// as they were.
			if (userCount != null && data.getExtras().getString("listname") != null) {
				selectedListName = data.getExtras().getString("listname");
				// A count of "0" clears the field, so the send button then asks for recipients.
				// Any other count shows text such as " 5人", which sendCouponToUsers compares
				// against to decide whether to send listname.
				if (userCount.equals("0")) {
					sendCouponNum.setText("");
				} else {
					sendCouponNum.setText(" " + userCount + "人");
				}
			}
		}
	}

}
