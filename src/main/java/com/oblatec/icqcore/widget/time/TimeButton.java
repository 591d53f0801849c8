/*
 * Runs a countdown on an existing Button. start disables it and shows the remaining seconds
 * followed by a suffix, and a Runnable posted on the main-thread Handler subtracts one step per
 * step interval. When nothing remains, the Runnable restores the normal text, re-enables the
 * button and calls the finish listener.
 */
package com.oblatec.icqcore.widget.time;

import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

/**
 * 倒计时按钮（发送验证码用）：start() 后按钮不可点，文字每步显示“剩余秒数+后缀”，
 * 倒数完恢复原文字、重新可点，并通知 {@link OnFinishListener}。
 */
public class TimeButton {

    public interface OnFinishListener {
        void finish();
    }

    private final Button button;
    private final String normalText;
    private final String countingSuffix;
    private final int totalSeconds;
    private final int stepSeconds;
    /**
     * Bound to the main looper, so tick always touches the button on the UI thread, even if start
     * is called elsewhere.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnFinishListener onFinishListener;
    private int remaining;

    /**
     * @param button         要倒计时的按钮
     * @param normalText     倒计时结束后按钮显示的文字
     * @param countingSuffix 倒计时中剩余秒数后面的文字，如“秒后重发”
     * @param totalSeconds   总秒数
     * @param stepSeconds    每次刷新间隔的秒数
     */
    public TimeButton(Button button, String normalText, String countingSuffix, int totalSeconds, int stepSeconds) {
        this.button = button;
        this.normalText = normalText;
        this.countingSuffix = countingSuffix;
        this.totalSeconds = totalSeconds;
        // A step below 1 is raised to 1, so the tick never reposts itself with no delay.
        this.stepSeconds = Math.max(1, stepSeconds);
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    public void start() {
        // Drops any tick still pending, so calling start during a countdown restarts it instead of
        // running two in parallel.
        handler.removeCallbacks(tick);
        remaining = totalSeconds;
        button.setEnabled(false);
        button.setText(remaining + countingSuffix);
        handler.postDelayed(tick, stepSeconds * 1000L);
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remaining -= stepSeconds;
            // The count need not divide evenly: with total 10 and step 3 the button shows 10, 7,
            // 4, 1, and the next step reaches -2 and finishes.
            if (remaining > 0) {
                button.setText(remaining + countingSuffix);
                handler.postDelayed(this, stepSeconds * 1000L);
            } else {
                button.setText(normalText);
                button.setEnabled(true);
                if (onFinishListener != null) {
                    onFinishListener.finish();
                }
            }
        }
    };
}
