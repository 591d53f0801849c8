/*
 * Animated check mark. Each onDraw advances counters and draws a circle arc that grows to a full
 * circle over 100 frames. It then draws the two strokes of a tick, each one pixel longer per
 * frame, and schedules the next frame 10 ms later. No shown method resets the counters, so the
 * animation plays once per instance while the view keeps redrawing.
 */
package com.oblatec.tsnet.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class DrawHookView extends View{

    /**
     * Frame count. The sweep is arcProgress * -360 / 100 degrees, negative so the arc turns
     * anticlockwise; frame 25 sweeps -90. Past frame 100 the sweep exceeds a full turn, and
     * drawArc then draws the whole circle.
     */
    private int arcProgress = 0;
    private int checkDx = 0;

    private int checkDy = 0;
    private int checkEndX = 0;

    private int checkEndY = 0;
    private float startAngle = 235;
    private Paint paint;
    public DrawHookView(Context context) {
        super(context);
        initPaint();
    }

    public DrawHookView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public DrawHookView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint(){
        paint = new Paint();
        paint.setColor(Color.BLUE);
        paint.setStrokeWidth(5);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        arcProgress ++;
        //中心x点
        int canvasCenterX = getWidth() / 2;
        //半径
        int radius = getWidth() / 2 - 5;

        // Width is used for both axes, so the circle is centred only when the view is square.
        RectF rectF = new RectF(canvasCenterX - radius - 1, canvasCenterX - radius - 1, canvasCenterX + radius + 1,
                canvasCenterX + radius + 1);
        canvas.drawArc(rectF, startAngle, (arcProgress * -360/ 100), false, paint);

        if (arcProgress >= 100) {
            //拐弯x轴
            int changeX = getWidth() / 2 - getWidth() / 5;

            if (checkDx < radius / 3) {
                checkDx++;
                checkDy++;
            }
            //开始画
            canvas.drawLine(changeX, canvasCenterX, changeX + checkDx, canvasCenterX + checkDy,
                    paint);

            // At the corner, the second stroke's end starts at the corner point. The bump past
            // radius/3 means this block runs only once.
            if(checkDx == radius/3){
                checkEndX = checkDx;
                checkEndY = checkDy;
                checkDx ++ ;
                checkDy ++;
            }

            // The second stroke grows up and to the right, one pixel per frame, until its end x
            // passes radius.
            if(checkDx >= radius/3 && checkEndX <= radius){
                checkEndX ++ ;
                checkEndY -- ;
            }

            canvas.drawLine(changeX + checkDx - 1, canvasCenterX + checkDy,
                    changeX + checkEndX, canvasCenterX + checkEndY, paint);

        }
        postInvalidateDelayed(10);
    }

    /**
     * Angle in degrees where the arc starts; it defaults to 235.
     */
    public void setStartAngle(float angle){
        startAngle = angle;
    }

}
