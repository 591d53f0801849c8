/*
 * Image view from the drawee library that keeps a 345:235 width-to-height ratio. It can paint a
 * progress shade with a percentage, or a text label, over the loaded image. setProgress stores
 * both values and asks for a redraw from any thread. onDraw then paints the overlay after the base
 * image has been drawn.
 */
package com.oblatec.tsnet.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

public class CustomSimpleDraweeView extends SimpleDraweeView {

    /**
     * onDraw replaces this with a fresh Paint on every frame.
     */
    private Paint paint;
    private int progress;
    private String text;

    public CustomSimpleDraweeView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
        initPaint();
    }

    public CustomSimpleDraweeView(Context context) {
        super(context);
        initPaint();
    }

    public CustomSimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public CustomSimpleDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    public CustomSimpleDraweeView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initPaint();
    }

    private void initPaint(){
        paint = new Paint();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is derived from width only, and the height spec is ignored. An exact width of 690
        // gives 690 * 235 / 345 = 470; any other mode uses 345, which gives 235.
        int widthSize = measureSize(View.MeasureSpec.getMode(widthMeasureSpec), View.MeasureSpec.getSize(widthMeasureSpec));
        setMeasuredDimension(widthSize, widthSize * 235 / 345);
    }

    /**
     * Only EXACTLY uses the size the parent offers; AT_MOST and UNSPECIFIED both fall back to 345
     * pixels.
     */
    private int measureSize(int mode, int size) {
        int result = 345;
        switch (mode) {
            case View.MeasureSpec.AT_MOST:
                result = 345;
                break;
            case View.MeasureSpec.EXACTLY:
                result = size;
                break;
            case View.MeasureSpec.UNSPECIFIED:
                result = 345;
                break;
        }

        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#99000000"));

        canvas.save();

        if (progress > 100 || progress <= 0){//不需要进度条 就不显示遮罩
            canvas.restore();
        }else{
            // The dark shade covers the part not yet reached, from the top down. With height 200
            // and progress 30, rows 0 to 140 are shaded, and the transparent rect covers rows 140
            // to 200.
            canvas.drawRect(0, 0, getWidth(), (getHeight() - getHeight() * progress / 100), paint);
            paint.setColor(Color.parseColor("#00000000"));

            canvas.drawRect(new Rect(0, getHeight() - getHeight() * progress / 100, getWidth(),
                    getHeight()), paint);

            paint.setTextSize(30);
            paint.setColor(Color.parseColor("#FFFFFF"));
            paint.setStrokeWidth(2);
            Rect textBounds1 = new Rect();
            // Measuring the widest label, "100%", fixes the text position so the percentage does
            // not shift as its digits change. The text is then centred on the view's middle.
            paint.getTextBounds("100%",0,"100%".length(),textBounds1);//画之前测量
            canvas.drawText(progress + "%", getWidth() / 2 - textBounds1.width() / 2, getHeight() / 2 + textBounds1.height() / 2,paint);

        }

        // The label is drawn whatever the progress is, and its shade uses the same formula:
        // progress 0 gives getHeight() - 0, which shades the whole view.
        if (!TextUtils.isEmpty(text)){
            paint.setColor(Color.parseColor("#99000000"));

            canvas.drawRect(0, 0, getWidth(), (getHeight() - getHeight() * progress / 100), paint);

            Rect textBounds = new Rect();
            paint.setColor(Color.parseColor("#FFFFFF"));
            paint.setTextSize(30);
            paint.setStrokeWidth(2);
            // Measured from the real label so it sits centred.
            paint.getTextBounds(text, 0, text.length(), textBounds);//画之前测量
            canvas.drawText(text, getWidth() / 2 - textBounds.width() / 2, getHeight() / 2 + textBounds.height() / 2,
                    paint);

        }

    }
    /**
     * postInvalidate lets this be called from a thread other than the UI thread.
     */
    public void setProgress(int progress, String text) {
        this.progress = progress;
        this.text = text;
        postInvalidate();
    }
}
