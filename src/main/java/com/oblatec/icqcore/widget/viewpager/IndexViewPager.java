/*
 * Runs an image carousel inside a container view. It builds one SimpleDraweeView and one indicator
 * dot per URL, and a ViewPager adapter serves those prebuilt views by position. A page-change
 * listener moves the highlighted dot and records currentItem. When playTime is non-zero, a
 * single-thread scheduler advances currentItem on its own thread and posts to a Handler, which
 * turns the page. Detaching the container stops the scheduler and drops pending messages, and
 * reattaching starts it again. Image clicks report their index through BackViewPager.
 */
package com.oblatec.icqcore.widget.viewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.finalteam.galleryfinal.ImageLoader;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.util.ImageLoader2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class IndexViewPager {
    private List<String> _imgUrls = new ArrayList<String>();
    private ArrayList<SimpleDraweeView> images = new ArrayList<SimpleDraweeView>();
    private LinearLayout mLl_dots;
    private ViewPagerAdapter adapter;
    ViewPager mVP_dot;
    int PlayTime;
    ImageLoader imageLoader;
    ArrayList<ImageView> dots = new ArrayList<>();
    int oldPosition = 0;
    private Context mContext;
    private View v_contain;
    private ScheduledExecutorService scheduledExecutorService;
    int currentItem;// 当前页面
    /**
     * The no-argument Handler binds to the Looper of the thread that creates this object, so
     * construction must happen on a Looper thread. setCurrentItem then runs there, never on the
     * scheduler thread.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            mVP_dot.setCurrentItem(currentItem);
        }
    };
    BackViewPager mPageCallBack;

    public IndexViewPager(Context mContext, List<String> _imgUrls, View contain, int playTime, BackViewPager callBack) {
        this.mContext = mContext;
        this._imgUrls = _imgUrls;
        v_contain = contain;
        mPageCallBack = callBack;

        this.PlayTime = playTime;
        initView();
        // A playTime of 0 disables auto-play. Otherwise the first advance comes after playTime
        // seconds, and each later one comes playTime seconds after the previous run ends.
        if (playTime != 0) {
            scheduledExecutorService = Executors
                    .newSingleThreadScheduledExecutor();
            scheduledExecutorService.scheduleWithFixedDelay(
                    new ViewPagerTask(), playTime, playTime, TimeUnit.SECONDS);
        }
        v_contain.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // The null-or-shutdown check stops the first attach from starting a second
                // scheduler next to the one the constructor created. It restarts auto-play only
                // after a detach has shut the scheduler down.
                if (PlayTime != 0 && (scheduledExecutorService == null || scheduledExecutorService.isShutdown())) {
                    scheduledExecutorService = Executors
                            .newSingleThreadScheduledExecutor();
                    scheduledExecutorService.scheduleWithFixedDelay(
                            new ViewPagerTask(), PlayTime, PlayTime, TimeUnit.SECONDS);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (scheduledExecutorService != null) {
                    // shutdownNow ends future advances. Clearing the handler also discards a page
                    // switch that was already posted.
                    scheduledExecutorService.shutdownNow();
                }
                handler.removeCallbacksAndMessages(null);
            }
        });

    }

    private void initView() {
        mVP_dot = (ViewPager) v_contain.findViewById(R.id.vp_index_top);
        mLl_dots = (LinearLayout) v_contain.findViewById(R.id.ll_dots);

        // Clears old dots so the indicator row holds exactly one dot per URL in this list.
        mLl_dots.removeAllViews();
        for (int i = 0; i < _imgUrls.size(); i++) {
            SimpleDraweeView image = new SimpleDraweeView(mContext);
            image.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
            new ImageLoader2().display(_imgUrls.get(i), image);
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            images.add(image);

            ImageView dot = new ImageView(mContext);
            // Each dot is 20 by 20 pixels, since LayoutParams sizes are in pixels.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, 20);
            params.setMargins(5, 9, 5, 9);
            dot.setLayoutParams(params);
            dot.setScaleType(ImageView.ScaleType.MATRIX);

            if (i == 0)
                dot.setBackgroundResource(R.drawable.page_now);
            else
                dot.setBackgroundResource(R.drawable.page);
            mLl_dots.addView(dot);
            dots.add(dot);
            int finalI1 = i;

            // Click listeners are attached only when a callback exists, so PageClickListener never
            // calls a null mPageCallBack.
            if (mPageCallBack != null) {
                image.setOnClickListener(new PageClickListener(finalI1));
            }
        }

        adapter = new ViewPagerAdapter();
        mVP_dot.setAdapter(adapter);

        mVP_dot.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int arg0) {
                // Swiping from page 0 to 1 resets dot 0 and highlights dot 1. Syncing currentItem
                // lets auto-play continue from the page the user chose.
                dots.get(oldPosition).setBackgroundResource(R.drawable.page);
                oldPosition = arg0;
                dots.get(arg0).setBackgroundResource(R.drawable.page_now);
                currentItem = arg0;
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int SCROLL_STATE_IDLE) {
            }
        });
    }

    public interface BackViewPager {
        void getPagerIndex(int index);
    }

    private class PageClickListener implements View.OnClickListener {
        private int index;

        PageClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {

            mPageCallBack.getPagerIndex(index);
        }
    }

    private class ViewPagerTask implements Runnable {
        public void run() {
            // With 3 URLs, currentItem 2 becomes (2 + 1) % 3 = 0, which wraps to the first image.
            // At least one URL is needed, or the modulo divides by zero.
            currentItem = (currentItem + 1) % _imgUrls.size();
            handler.obtainMessage().sendToTarget(); // 通过Handler切换图片
        }
    }

    private class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return _imgUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Views are prebuilt per position and reused. isViewFromObject compares by identity,
            // which works because instantiateItem returns the view itself.
            container.removeView(images.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(images.get(position));
            return images.get(position);
        }
    }


}
