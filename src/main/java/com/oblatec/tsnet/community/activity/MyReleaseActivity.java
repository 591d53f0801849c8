/*
 * Shows the user's releases as MyRelease rows in a RecyclerViewWithFooter, under two tabs bound to
 * community_my_release_all and community_my_release_delet. onCreate inflates the layout, sets up
 * the title bar and binds the views, then shows five MyRelease entries built in place. onClick
 * handles the back icon and switches tabs. It moves the visible underline view and rebuilds the
 * list, and both tab paths end in showReleases. showReleases installs a footer item and an adapter
 * on the first page, then attaches the refresh and load-more listeners according to the list size.
 */
package com.oblatec.tsnet.community.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.loadmore.RecyclerViewWithFooter;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.adapter.community.MyReleaseAdapter;
import com.oblatec.tsnet.entity.community.MyRelease;
import com.oblatec.tsnet.fragment.LoadMoreFootItem;

import java.util.ArrayList;
import java.util.List;

public class MyReleaseActivity extends TSBaseActivity {
    /**
     * Bound by ButterKnife.bind in onCreate and null until then; the ViewBinder assigns them
     * directly, so they must not be private.
     */
    @Bind(R.id.tv_titlebar_back_icon)
    TextView tvTitlebarBackIcon;
    @Bind(R.id.tv_titlebar_title_bill)
    TextView tvTitlebarTitleBill;
    @Bind(R.id.community_my_release_all_tx)
    TextView communityMyReleaseAllTx;
    /**
     * Underline views for the two tabs; onClick shows one and sets the other to GONE so only the
     * active tab is marked.
     */
    @Bind(R.id.community_my_release_all_view)
    View communityMyReleaseAllView;
    @Bind(R.id.community_my_release_all)
    RelativeLayout communityMyReleaseAll;
    @Bind(R.id.community_my_release_delet_tx)
    TextView communityMyReleaseDeletTx;
    @Bind(R.id.community_my_release_delet_view)
    View communityMyReleaseDeletView;
    @Bind(R.id.community_my_release_delet)
    RelativeLayout communityMyReleaseDelet;
    @Bind(R.id.community_my_release_recyclerview)
    RecyclerViewWithFooter communityMyReleaseRecyclerview;
    @Bind(R.id.community_my_release_materialLayout)
    MaterialRefreshLayout communityMyReleaseMaterialLayout;

    /**
     * Inflated with a null parent and then used as the activity's content, so SetTitlebar can find
     * the title bar views inside it.
     */
    View rootView = null;
    /**
     * Read by showReleases, which takes its first-page branch at the initial value 1. Nothing in
     * this class changes it, so every call builds a new adapter.
     */
    private int pageNumber = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(this).inflate(R.layout.my_release,null);
        // Must come before ButterKnife.bind below, because bind looks up required views in the
        // content and throws if they are not there yet.
        setContentView(rootView);
        SetTitlebar.updateTitlebar(this, rootView, true, "我的发布", "发布信息", true, 0, null, this);
        ButterKnife.bind(this);
        // Five entries that differ in number, time and final argument, which alternates between
        // "1" and "2".
        List<MyRelease> releases = new ArrayList<>();
        MyRelease release1 = new MyRelease("信息号: 201610151107","http://b.hiphotos.baidu" +
                ".com/image/pic/item/a686c9177f3e670900d880193fc79f3df9dc5578.jpg","百草味-冻干榴莲干30gx3袋","深圳·农集市场·食品","2016-10-15 11:31","1");
        MyRelease release2 = new MyRelease("信息号: 201610151108","http://b.hiphotos.baidu" +
                ".com/image/pic/item/a686c9177f3e670900d880193fc79f3df9dc5578.jpg","百草味-冻干榴莲干30gx3袋","深圳·农集市场·食品","2016-10-16 11:32","2");
        MyRelease release3 = new MyRelease("信息号: 201610151109","http://b.hiphotos.baidu" +
                ".com/image/pic/item/a686c9177f3e670900d880193fc79f3df9dc5578.jpg","百草味-冻干榴莲干30gx3袋","深圳·农集市场·食品","2016-10-17 11:33","1");
        MyRelease release4 = new MyRelease("信息号: 201610151110","http://b.hiphotos.baidu" +
                ".com/image/pic/item/a686c9177f3e670900d880193fc79f3df9dc5578.jpg","百草味-冻干榴莲干30gx3袋","深圳·农集市场·食品","2016-10-18 11:34","2");
        MyRelease release5 = new MyRelease("信息号: 201610151111","http://b.hiphotos.baidu" +
                ".com/image/pic/item/a686c9177f3e670900d880193fc79f3df9dc5578.jpg","百草味-冻干榴莲干30gx3袋","深圳·农集市场·食品","2016-10-19 11:35","1");
        releases.add(release1);
        releases.add(release2);
        releases.add(release3);
        releases.add(release4);
        releases.add(release5);

        // Five entries is below the threshold of 8, so showReleases calls setEnd and registers no
        // load-more listener.
        showReleases(releases);
    }

    /**
     * The title-bill id is registered but has no case in the switch, so a click on it does nothing
     * here.
     */
    @OnClick({R.id.tv_titlebar_back_icon, R.id.tv_titlebar_title_bill, R.id
            .community_my_release_all, R.id.community_my_release_delet})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_titlebar_back_icon:
                finish();
                break;
            // All tab: mark it active, then rebuild the same five entries as onCreate and show
            // them.
            case R.id.community_my_release_all:
                communityMyReleaseAllView.setVisibility(View.VISIBLE);
                communityMyReleaseDeletView.setVisibility(View.GONE);
                List<MyRelease> releaseAll = new ArrayList<>();
                MyRelease release1 = new MyRelease("信息号: 201610151107","http://b.hiphotos.baidu" +
                        ".com/image/pic/item/a686c9177f3e670900d880193fc79f3df9dc5578.jpg","百草味-冻干榴莲干30gx3袋","深圳·农集市场·食品","2016-10-15 11:31","1");
                MyRelease release2 = new MyRelease("信息号: 201610151108","http://b.hiphotos.baidu" +
                        ".com/image/pic/item/a686c9177f3e670900d880193fc79f3df9dc5578.jpg","百草味-冻干榴莲干30gx3袋","深圳·农集市场·食品","2016-10-16 11:32","2");
                MyRelease release3 = new MyRelease("信息号: 201610151109","http://b.hiphotos.baidu" +
                        ".com/image/pic/item/a686c9177f3e670900d880193fc79f3df9dc5578.jpg","百草味-冻干榴莲干30gx3袋","深圳·农集市场·食品","2016-10-17 11:33","1");
                MyRelease release4 = new MyRelease("信息号: 201610151110","http://b.hiphotos.baidu" +
                        ".com/image/pic/item/a686c9177f3e670900d880193fc79f3df9dc5578.jpg","百草味-冻干榴莲干30gx3袋","深圳·农集市场·食品","2016-10-18 11:34","2");
                MyRelease release5 = new MyRelease("信息号: 201610151111","http://b.hiphotos.baidu" +
                        ".com/image/pic/item/a686c9177f3e670900d880193fc79f3df9dc5578.jpg","百草味-冻干榴莲干30gx3袋","深圳·农集市场·食品","2016-10-19 11:35","1");
                releaseAll.add(release1);
                releaseAll.add(release2);
                releaseAll.add(release3);
                releaseAll.add(release4);
                releaseAll.add(release5);
                // showReleases again takes the first-page branch, so a new adapter replaces the
                // current one rather than updating it.
                showReleases(releaseAll);
                break;
            // Delete tab: same shape as the all case, and the five entries are the same except
            // that every final argument is "2".
            case R.id.community_my_release_delet:
                communityMyReleaseDeletView.setVisibility(View.VISIBLE);
                communityMyReleaseAllView.setVisibility(View.GONE);
                List<MyRelease> releaseDeletNew = new ArrayList<>();
                MyRelease releaseDelet1 = new MyRelease("信息号: 201610151107","http://b.hiphotos" +
                        ".baidu.com/image/pic/item/a686c9177f3e670900d880193fc79f3df9dc5578.jpg","百草味-冻干榴莲干30gx3袋","深圳·农集市场·食品","2016-10-15 11:31","2");
                MyRelease releaseDelet2 = new MyRelease("信息号: 201610151108","http://b.hiphotos" +
                        ".baidu.com/image/pic/item/a686c9177f3e670900d880193fc79f3df9dc5578.jpg","百草味-冻干榴莲干30gx3袋","深圳·农集市场·食品","2016-10-16 11:32","2");
                MyRelease releaseDelet3 = new MyRelease("信息号: 201610151109","http://b.hiphotos" +
                        ".baidu.com/image/pic/item/a686c9177f3e670900d880193fc79f3df9dc5578.jpg","百草味-冻干榴莲干30gx3袋","深圳·农集市场·食品","2016-10-17 11:33","2");
                MyRelease releaseDelet4 = new MyRelease("信息号: 201610151110","http://b.hiphotos" +
                        ".baidu.com/image/pic/item/a686c9177f3e670900d880193fc79f3df9dc5578.jpg","百草味-冻干榴莲干30gx3袋","深圳·农集市场·食品","2016-10-18 11:34","2");
                MyRelease releaseDelet5 = new MyRelease("信息号: 201610151111","http://b.hiphotos" +
                        ".baidu.com/image/pic/item/a686c9177f3e670900d880193fc79f3df9dc5578.jpg","百草味-冻干榴莲干30gx3袋","深圳·农集市场·食品","2016-10-19 11:35","2");
                releaseDeletNew.add(releaseDelet1);
                releaseDeletNew.add(releaseDelet2);
                releaseDeletNew.add(releaseDelet3);
                releaseDeletNew.add(releaseDelet4);
                releaseDeletNew.add(releaseDelet5);
                showReleases(releaseDeletNew);
                break;
        }
    }

    /**
     * 把发布列表展示到页面
     */
    private void showReleases(final List<MyRelease> releaseList) {
        //给适配器添加一个展示Item，这个是尾部item，所以添加了之后整个item会显示在
        // RecyclerViewWithFooter的最底部
        if (pageNumber == 1) {
            //添加尾布局
            communityMyReleaseRecyclerview.setFootItem(new LoadMoreFootItem());
            // setEnd("") is called alike for an empty list and for 1 to 7 entries. With 8 or more
            // it is skipped, and the list stays open for loading.
            if (releaseList.size() == 0) {
                //注意，这里显示加在数据NULL的情况
                communityMyReleaseRecyclerview.setEnd("");
            } else if (releaseList.size() < 8) {
                //注意，这里显示数据即将到底的情况
                communityMyReleaseRecyclerview.setEnd("");
            }
            // A fresh adapter wraps releaseList each time this branch runs.
            communityMyReleaseRecyclerview.setAdapter(new MyReleaseAdapter(mContext, releaseList));
        } else {
            // Later pages reuse the existing adapter and only notify it, so releaseList is not
            // handed over here. An adapter must already exist from an earlier first-page call.
            communityMyReleaseRecyclerview.getAdapter().notifyDataSetChanged();
        }
        // Replaced on every call with a new listener holding this activity.
        communityMyReleaseMaterialLayout.setMaterialRefreshListener(new MyReleaseRefreshListener(this));
        // Load more is attached only for 8 or more entries, matching the size checks above. A
        // shorter list leaves any listener set by an earlier call in place.
        if (releaseList.size() >= 8) {
            //开启上拉加载更多
            communityMyReleaseRecyclerview.setOnLoadMoreListener(new MyReleaseLoadMoreListener(this));
        }
    }
}
