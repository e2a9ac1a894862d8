/*
 * Draws a horizontal bar. First a white rounded track fills the whole view, then a coloured
 * rounded fill covers the progress share of its width.
 */
package com.dorriren.www.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * @Description 进度条: a rounded bar filled to progress (0-100) percent
 */
public class ProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        // The value is clamped, so 150 becomes 100 and -5 becomes 0; invalidate then schedules a
        // redraw.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Using half the height as the radius makes both ends semicircles. The one RectF is
        // reused, so onDraw allocates nothing for it.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (progress > 0) {
            // Example: a width of 200 and progress 30 give right = 60, and the fill keeps its
            // rounded ends.
            rect.right = getWidth() * progress / 100f;
            paint.setColor(Color.parseColor("#F88479"));
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
