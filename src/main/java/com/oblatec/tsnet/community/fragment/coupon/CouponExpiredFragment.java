/*
 * Lists a shop's coupons. When the view is created, the fragment reads shopId from its arguments
 * and posts one coupon-list query with the auth token. If the reply passes validation and carries
 * rows, they are shown in the recycler view with adapter argument 2. The view is cached across
 * onCreateView calls. ButterKnife fields are bound on each creation and cleared in onDestroyView,
 * so the callback checks the list before it uses it.
 */
package com.oblatec.tsnet.community.fragment.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cjj.loadmore.RecyclerViewWithFooter;
import com.google.gson.Gson;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.adapter.community.CommunityCouponShopAdapter;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.ComminityShopCoupon;
import com.oblatec.tsnet.fragment.TSBaseFragment;
import com.oblatec.tsnet.util.ResponseChecker;
import com.oblatec.tsnet.constants.AppConstants;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.List;

public class CouponExpiredFragment extends TSBaseFragment implements HttpCallback{
    private View rootView;  //缓存Fragment view

    @Bind(R.id.community_coupon_shop_deleted_list)
    RecyclerViewWithFooter communityCouponShopDeletedList;

    String shopId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            // Inflated only on the first call; later calls reuse this view and detach it from its
            // old parent.
            rootView = inflater.inflate(R.layout.coupon_deleted, container, false);
        } else {
            ViewGroup p = (ViewGroup) rootView.getParent();
            if (p != null) {
                p.removeAllViewsInLayout();
            }
        }
        ButterKnife.bind(this, rootView);

        // Arguments must be set, or getArguments() is null and this throws; a missing "shopId" key
        // leaves shopId null.
        shopId = getArguments().getString("shopId");

        requestCouponList();
        return rootView;
    }

    private void requestCouponList() {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("storeId", shopId);
        params.addQueryStringParameter("date", "");
        params.addQueryStringParameter("page.currentPage", "1");
        // Asks for page 1 with a page size of 10000, so the list comes back in a single call and
        // no further paging is requested.
        params.addQueryStringParameter("page.pageSize", "10000");
        HttpHelper.sendWithToken(context, HttpRequest.HttpMethod.POST, "https://www.shop.example/community//coupon/queryCouponList.htm", params, this, "get");

    }

    @Override
    public void getIOAuthCallBack(String resultInfo, String method) {
        System.out.println("shop coupon:" + resultInfo);
        // A reply rejected by ResponseChecker ends here and nothing is shown.
        if (!ResponseChecker.isValid(context, resultInfo)) return;
        Gson gson = new Gson();
        // The TypeToken subclass carries BaseEntity<ComminityShopCoupon>, so Gson parses the rows
        // as coupons rather than untyped maps.
        BaseEntity<ComminityShopCoupon> shopAuditanEntity = gson.fromJson(resultInfo, new ExpiredCouponTypeToken(this).getType());
        // Rows are shown only when the status equals STATUS_OK and both rst and its rows are
        // non-null; an empty rows list still installs an adapter.
        if (null != shopAuditanEntity && shopAuditanEntity.getStatus().equals(AppConstants.STATUS_OK) && shopAuditanEntity.getRst() != null && shopAuditanEntity.getRst().getRows() != null) {
            showCoupons(shopAuditanEntity.getRst().getRows());
        }
    }

    private void showCoupons(List<ComminityShopCoupon> rows) {
        // The reply can arrive after onDestroyView has unbound and nulled this field, and this
        // guard then skips the update.
        if (communityCouponShopDeletedList == null) return;
        communityCouponShopDeletedList.setEnd("");
        // The third argument is 2 here and 1 in CouponReleaseFragment, which otherwise sends the
        // same query.
        communityCouponShopDeletedList.setAdapter(new CommunityCouponShopAdapter(context, rows, 2));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound list, which is the state showCoupons checks for.
        ButterKnife.unbind(this);
    }
}
