/*
 * Plays the heart animation on its own thread, working through the fields and methods of the
 * HeartView it holds. Each step appends any non-null particle system from createHeart to the
 * view's shared particleSystems list and draws a frame, then drawTexts writes the view's texts
 * onto the surface. A run that finds isAnimating already set does nothing; otherwise the flag
 * stays set until the texts are drawn.
 */
package com.oblatec.tsnet.widget;

import android.graphics.Canvas;

/**
 * Description : A Heart Animation Thread
 */
class HeartAnimationThread extends Thread {
    final HeartView heartView;

    HeartAnimationThread(HeartView heartView) {
        this.heartView = heartView;
    }

    @Override
    public void run() {

        if (!heartView.isAnimating) {
            heartView.isAnimating = true;
            // 参数从10逐步增加到30
            for (float y = 10; true; y += 0.2) {
                ParticleSystem heart = heartView.createHeart(y);
                if (heart != null)
                    heartView.particleSystems.add(heart);

                // The step that reaches 30 still adds its heart but exits before drawing it; at 20
                // ms per step, the build-up takes about two seconds.
                if (y >= 30)
                    break;

                // 每次循环绘制后暂停20毫秒
                heartView.drawFrame();
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    // An interruption is only logged and the loop carries on.
                    e.printStackTrace();
                }
            }
            drawTexts();
            heartView.isAnimating = false;

        }

    }

    /**
     * One locked canvas is used for all the texts, with a 500 ms pause after each, and it is
     * posted once at the end. Offsets from the centre are −380, −150 and +230 for indices 0 to 2.
     */
    private void drawTexts() {
        Canvas canvas = heartView.surfaceHolder.lockCanvas();
        if (canvas == null)
            return;
        for (int i = 0; i < heartView.texts.size(); i++) {
            canvas.save();
            if (i == 2) {
                canvas.drawText(heartView.texts.get(2), heartView.viewWidth / 2 + (i - 1) * 200 + 30, heartView.viewHeight / 2, heartView.textPaint);
            } else if (i == 1) {
                canvas.drawText(heartView.texts.get(1), heartView.viewWidth / 2 + (i - 1) * 200 - 150, heartView.viewHeight / 2, heartView.textPaint);
            } else if (i == 0) {
                canvas.drawText(heartView.texts.get(0), heartView.viewWidth / 2 + (i - 1) * 200 - 180, heartView.viewHeight / 2, heartView.textPaint);
            }
            canvas.restore();
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        heartView.surfaceHolder.unlockCanvasAndPost(canvas);
    }
}
