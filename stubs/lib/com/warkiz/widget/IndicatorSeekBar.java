/*
 * Stand-in for the IndicatorSeekBar library (not served): a SeekBar over a float range, shown with
 * the given number of decimals, with the progress text drawn above the thumb and tick texts drawn
 * under the two ends of the track.
 */
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

import java.math.BigDecimal;

/**
 * Unlike the library's IndicatorSeekBar, which is a View that draws its own track, this stub
 * extends SeekBar and maps its float range onto SeekBar's int steps.
 */
public class IndicatorSeekBar extends SeekBar {
    private static final String PROGRESS = "${PROGRESS}";
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min = 0, max = 100, progress = 0;
    private int decimalScale = 1;
    private String indicatorTextFormat = PROGRESS;
    private String[] tickTexts;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        int room = (int) (textPaint.getFontSpacing() * 1.5f);
        setPadding(getPaddingLeft(), getPaddingTop() + room, getPaddingRight(), getPaddingBottom() + room);
    }

    public void setDecimalScale(int scale) {
        decimalScale = scale;
        sync();
    }

    public void setMax(float max) {
        this.max = max;
        sync();
    }

    public void setMin(float min) {
        this.min = min;
        sync();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        sync();
    }

    public void setIndicatorTextFormat(String format) {
        indicatorTextFormat = format;
        invalidate();
    }

    public void customTickTexts(String[] texts) {
        tickTexts = texts;
        invalidate();
    }

    /** The indicator text: the format with the progress, rounded to the decimal scale. */
    private String getIndicatorText() {
        String value = new BigDecimal(Float.toString(Math.max(min, Math.min(max, progress))))
                .setScale(decimalScale, BigDecimal.ROUND_HALF_UP).toPlainString();
        return indicatorTextFormat.replace(PROGRESS, value);
    }

    /** Maps the float range onto the SeekBar's int steps, one step per last decimal. */
    private void sync() {
        double unit = Math.pow(10, decimalScale);
        super.setMax((int) Math.round((Math.max(max, min) - min) * unit));
        super.setProgress((int) Math.round((Math.max(min, Math.min(max, progress)) - min) * unit));
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft(), width = getWidth() - left - getPaddingRight();
        float fraction = getMax() == 0 ? 0 : getProgress() / (float) getMax();
        String text = getIndicatorText();
        float x = left + width * fraction - textPaint.measureText(text) / 2;
        x = Math.max(0, Math.min(getWidth() - textPaint.measureText(text), x));
        canvas.drawText(text, x, getPaddingTop() - textPaint.descent(), textPaint);
        if (tickTexts == null || tickTexts.length == 0) return;
        float y = getHeight() - getPaddingBottom() - textPaint.ascent();
        for (int i = 0; i < tickTexts.length; i++) {
            float at = tickTexts.length == 1 ? 0 : left + width * i / (float) (tickTexts.length - 1);
            float w = textPaint.measureText(tickTexts[i]);
            canvas.drawText(tickTexts[i], Math.max(0, Math.min(getWidth() - w, at - w / 2)), y, textPaint);
        }
    }
}
