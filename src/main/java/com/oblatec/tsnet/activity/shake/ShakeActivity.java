/*
 * Shake-to-win screen. A ShakeListener detects a shake and calls ShakeListenerAdapter, which
 * starts the image animation, stops listening, vibrates, and two seconds later sends the prize
 * request. ShakeResultCallback then cancels the vibration, restarts the listener and stops the
 * animation. On a hit it calls showRewardPopup, which shows the amount with falling flakes and a
 * sound. The helper classes reach this activity's package-private fields (shakeListener, vibrator,
 * topView, rewardPopup) directly. onDestroy nulls the listener and the vibrator, and the callback
 * checks for those nulls before touching them.
 */
package com.oblatec.tsnet.activity.shake;

import android.app.ProgressDialog;
import android.app.Service;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import com.google.gson.Gson;
import com.oblatec.icqcore.widget.actionbar.SetTitlebar;
import com.oblatec.icqcore.widget.shake.FlakeView;
import com.oblatec.icqcore.widget.shake.ShakeListener;
import com.oblatec.icqcore.xutils.HttpCallback;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.TSBaseActivity;
import com.oblatec.tsnet.entity.BaseEntity;
import com.oblatec.tsnet.entity.order.OrderDetailInfo;
import com.oblatec.tsnet.util.ResponseChecker;

/**
 * 摇一摇抽福豆页面
 */
public class ShakeActivity extends TSBaseActivity implements SetTitlebar.ITitleCallback, HttpCallback {
    /**
     * Set to null in onDestroy; ShakeResultCallback treats a null here as a sign the screen is
     * gone and returns early.
     */
    ShakeListener shakeListener = null;
    Vibrator vibrator;
    ProgressDialog progressDialog;
    /**
     * Holds the most recently shown reward popup; RewardPopupCloseListener dismisses whatever this
     * refers to when its button is clicked.
     */
    PopupWindow rewardPopup;
    Animation shakeAnimation = null;
    private ImageView animImage;

    View topView = null;
    View rootView = null;
    private AnimationDrawable animationDrawable;
    private SlidingDrawer slidingDrawer;
    private FlakeView flakeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated root is kept in a field because the title bar setup below needs it.
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_shake, null);
        setContentView(rootView);
        animImage = (ImageView) findViewById(R.id.anim_bdw_img);

        SetTitlebar.updateTitlebar(this, rootView, true, "摇摇", mRightTxt, false, 0, null, this);
        topView = findViewById(R.id.view_top);
        //震动引用
        vibrator = (Vibrator) getApplication().getSystemService(Service.VIBRATOR_SERVICE);
        //加载 动画效果
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake_anim);
        shakeAnimation.reset(); //重置动画
        shakeAnimation.setFillAfter(true);//加载动画保持停靠在最后一针处
        // One FlakeView is created per activity and reused by every reward popup; onResume and
        // onPause resume and pause its animation.
        flakeView = new FlakeView(this);
        //摇一摇 引用
        shakeListener = new ShakeListener(ShakeActivity.this);
        // The adapter holds this activity so its shake callback can drive the animation, the
        // vibration and the delayed request.
        shakeListener.setOnShakeListener(new ShakeListenerAdapter(ShakeActivity.this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        flakeView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        flakeView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping and nulling the listener, and nulling the vibrator, lets a late network
        // callback see that the activity is destroyed and skip its work.
        shakeListener.stop();
        shakeListener = null;
        vibrator = null;
    }

    // 摇动动画开始
    protected void startShakeAnimation() {
        animImage.startAnimation(shakeAnimation);
    }

    // 摇动动画结束
    protected void stopShakeAnimation() {
        animImage.clearAnimation();
    }

    // 震动开始
    public void vibrate() {
        // Offsets are in milliseconds, so one run lasts 500+200+500+200 = 1400 ms.
        long[] pattern = {500, 200, 500, 200};   // 停止 开启 停止 开启
        vibrator.vibrate(pattern, -1);           //-1为不重复震动
    }

    /**
     * 显示randomPrize
     *
     * @param parent          父类容器
     * @param randomPrize     随机奖励
     * @param showWithoutPlay true=不自动移除飘落动画，false=2秒后自动移除
     * @return 返回RewardPopup
     */
    final PopupWindow showRewardPopup(View parent, String randomPrize, boolean showWithoutPlay) {
        // A fresh popup view is inflated on each call; the prize string fills both the
        // congratulation sentence and the amount field.
        View view = getLayoutInflater().inflate(R.layout.view_login_reward, null);
        TextView tvTip = (TextView) view.findViewById(R.id.tv_tip);
        TextView tvMoney = (TextView) view.findViewById(R.id.tv_money);
        tvTip.setText("恭喜您摇到" + randomPrize + "个福豆");
        tvMoney.setText(randomPrize);
        final LinearLayout container = (LinearLayout) view.findViewById(R.id.container);
        // The shared FlakeView goes into this popup's container. The close button removes it, and
        // so does the delayed task when showWithoutPlay is false.
        container.addView(flakeView);
        Window localWindow = getWindow();
        //窗口背景设为黑色
        localWindow.setBackgroundDrawable(new ColorDrawable(-16777216));
        // Eight flakes are added to the animation each time a popup is shown.
        flakeView.addFlakes(8);
        // Draws the flake view with no offscreen hardware or software layer.
        flakeView.setLayerType(View.LAYER_TYPE_NONE, null);
        final View btn_ikow = view.findViewById(R.id.btn_ikow);
        btn_ikow.setOnClickListener(new RewardPopupCloseListener(this, container));
        //弹出popup
        rewardPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The popup gets its own half_color background, which is drawn over the window background
        // set above.
        ColorDrawable local = new ColorDrawable(getResources().getColor(R.color.half_color));

        rewardPopup.setBackgroundDrawable(local);
        // With outside touch enabled and a background set, a touch outside the popup dismisses it.
        // Being focusable lets it take key input such as back.
        rewardPopup.setOutsideTouchable(true);
        rewardPopup.setFocusable(true);
        rewardPopup.showAtLocation(parent, Gravity.CENTER, 0, 0);

        //2秒后自动移除飘落动画
        RewardPopupRemoveTask rewardPopupRemoveTask = new RewardPopupRemoveTask(this, container);
        // The thread is always created but started only when showWithoutPlay is false; otherwise
        // the flakes keep falling until the button is pressed.
        Thread t = new Thread(rewardPopupRemoveTask);
        if (!showWithoutPlay)
            t.start();

        // 设置播放音乐
        MediaPlayer player = MediaPlayer.create(this, R.raw.shake);
        player.start();
        // The same window is also stored in rewardPopup, so the close listener dismisses this
        // instance.
        return rewardPopup;
    }


    @Override
    public void getIOAuthCallBack(String result, String tag) {
        // The progress dialog is dismissed before the response is checked. On success the body is
        // parsed as an order detail through OrderDetailType.
        progressDialog.dismiss();
        if (ResponseChecker.isSuccess(mContext, result)) {
            BaseEntity<OrderDetailInfo> baseData = new Gson().fromJson(result, new OrderDetailType(this).getType());
        }
    }

}
