/*
 * An EditText limited to six number-password characters, with transparent text and no cursor. Its
 * onDraw draws a bordered grid and one dot per entered character. A TextWatcher forwards each edit
 * to the listener and adds a completion call when the length reaches six.
 */
package com.zennerel.client.view.gridpasswordview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * A numeric password field drawn as a row of six boxes, each typed digit shown as a dot. The
 * listener hears every change and, once all boxes are filled, the complete password.
 */
public class GridPasswordView extends AppCompatEditText {
    private static final int LENGTH = 6;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPasswordChangedListener listener;

    public GridPasswordView(Context context) {
        this(context, null);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter stops input at six characters, so the completion check below fires on
        // the sixth digit.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setBackgroundColor(Color.WHITE);
        // Transparent text keeps the typed digits invisible.
        setTextColor(Color.TRANSPARENT);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        dotPaint.setColor(Color.BLACK);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener == null) return;
                String password = s.toString();
                listener.onPasswordChanged(password);
                // Both calls fire for the edit that reaches six characters. clearPassword also
                // passes through here and reports an empty string.
                if (password.length() == LENGTH) listener.onPasswordCompleted(password);
            }
        });
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        this.listener = listener;
    }

    public void clearPassword() {
        setText("");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each box is a sixth of the width. The border is inset by half the stroke (1 dp wide) so
        // that its line lies inside the view.
        float cell = getWidth() / (float) LENGTH, half = linePaint.getStrokeWidth() / 2;
        canvas.drawRect(half, half, getWidth() - half, getHeight() - half, linePaint);
        for (int i = 1; i < LENGTH; i++) canvas.drawLine(cell * i, 0, cell * i, getHeight(), linePaint);
        // The dot radius is an eighth of the smaller of box width and height; a 600 by 100 px view
        // gives 100 px boxes, a radius of 12.5 and dot centres at x = 50, 150 and so on.
        float radius = Math.min(cell, getHeight()) / 8;
        for (int i = 0; i < length(); i++) canvas.drawCircle(cell * i + cell / 2, getHeight() / 2f, radius, dotPaint);
    }

    public interface OnPasswordChangedListener {
        void onPasswordChanged(String psw);

        void onPasswordCompleted(String psw);
    }
}
