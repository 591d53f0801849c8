/*
 * Lists the current user's evaluations for one product type in pages of 8. onCreate loads the user
 * from TSApplication and the type extra, binds views and calls requestEvaluations.
 * getIOAuthCallBack matches the request tag, closes the progress dialog, merges the page into
 * evaluations and passes it to showEvaluations, which builds the adapter on page 1 and afterward
 * only refreshes it.
 */
package com.oblatec.tsnet.community.activity.shop;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.cjj.loadmore.RecyclerViewWithFooter;
import com.google.gson.Gson;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.icqcore.xutils.HttpHelper;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.community.CommunityEvaluationAdapter;
import com.oblatec.tsnet.base.TSApplication;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.community.CommunityEvaluation;
import com.oblatec.tsnet.entity.user.User;
import com.oblatec.tsnet.fragment.LoadMoreFooter;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

public class CommunityEvaluationActivity extends TSBaseActivity implements HttpCallback{

    @Bind(R.id.community_evalution_recyclerview)
    RecyclerViewWithFooter communityEvalutionRecyclerview;
    @Bind(R.id.community_evalution_materialLayout)
    MaterialRefreshLayout communityEvalutionMaterialLayout;

    View contentView = null;
    int pageIndex = 1;
    String type;
    User user = null;
    /**
     * Created only when a first-page request is sent; the callback dismisses it.
     */
    ProgressDialog progressDialog;
    /**
     * The same list instance is handed to CommunityEvaluationAdapter, so notifyDataSetChanged
     * shows appended pages.
     */
    List<CommunityEvaluation> evaluations = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        contentView = LayoutInflater.from(this).inflate(R.layout.community_evaluation_ly, null);
        setContentView(contentView);
        SetTitlebar.updateTitlebar(this, contentView, true, "我的评价", "", true, 0, null, this);

        TSApplication.getInstance();
        // requestEvaluations reads user.getUserId, so this must yield a user before the request is
        // sent.
        user = TSApplication.getUser(mContext, mDb);

        Bundle bundle = this.getIntent().getExtras();
        // Defaults to an empty string when the extra is missing; it is sent as svo.productType.
        type = bundle.getString("type", "");

        // Binding must happen before the request because the response draws into
        // communityEvalutionRecyclerview.
        ButterKnife.bind(this);
        requestEvaluations();
    }

    private void requestEvaluations() {

        RequestParams params = new RequestParams();
        params.addQueryStringParameter("svo.createUserId", user.getUserId());
        params.addQueryStringParameter("svo.productType", type);
        params.addQueryStringParameter("svo.pageIndex", pageIndex + "");
        params.addQueryStringParameter("svo.pageColumn", "8");
        // Only the first page shows a dialog; later pages load behind the list footer.
        if (pageIndex == 1) {
            progressDialog = ProgressDialog.show(mContext, "", "评价加载中");
        }
        HttpHelper.sendWithToken(mContext, HttpRequest.HttpMethod.POST, "https://www.shop-service.example/tscommunity/nearby/queryProductMessageList.htm?", params, this, "URL_COMMUNITY_QUERYPRODUCTMESSAGELIST");
    }

    @Override
    public void getIOAuthCallBack(String json, String URL_Path) {
        System.out.println("社区评价：" + json);
        if (URL_Path.equals("URL_COMMUNITY_QUERYPRODUCTMESSAGELIST")) {
            // The dialog is closed before the null check, so it also closes when no body arrives.
            progressDialog.dismiss();
            if (json != null) {
                System.out.println(json);
                BaseEntity<CommunityEvaluation> baseEntity = new Gson().fromJson(json, new CommunityEvaluationTypeToken(this).getType());
                if (baseEntity != null){
                    if(baseEntity.getRst() != null){
                        // Page 1 replaces earlier results and later pages append to them.
                        if (pageIndex == 1) {
                            evaluations.clear();
                        }
                        evaluations.addAll(baseEntity.getRst().getList());
                        showEvaluations(evaluations);
                    }
                }
            }
        }
    }

    private void showEvaluations(List<CommunityEvaluation> evaluations) {
        // Fewer than 8 items, including none, on the first page means no further page, so the
        // footer is ended with an empty message.
        if (pageIndex == 1) {
            communityEvalutionRecyclerview.setFootItem(new LoadMoreFooter());
            if (evaluations.size() == 0) {
                communityEvalutionRecyclerview.setEnd("");
            } else if (evaluations.size() < 8) {
                communityEvalutionRecyclerview.setEnd("");
            }
            communityEvalutionRecyclerview.setAdapter(new CommunityEvaluationAdapter(mContext, evaluations));
        } else {
            // Later pages only refresh the adapter that already wraps the evaluations list.
            communityEvalutionRecyclerview.getAdapter().notifyDataSetChanged();
        }
    }
}
