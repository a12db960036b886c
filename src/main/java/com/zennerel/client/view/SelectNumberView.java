/*
 * A horizontal stepper built from three text cells (minus, count, plus) that holds an int clamped
 * to 0..MAX. setNumber is the one place that stores the count, updates the label and enables or
 * disables the buttons. onClick steps by one and wraps that call between the listener's two
 * callbacks.
 */
package com.zennerel.client.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A count stepper "－ n ＋" from 0 to 99. A tap on a button reports the count before and after the
 * change to the listener.
 */
public class SelectNumberView extends LinearLayout implements View.OnClickListener {
    public static final int MAX = 99;
    private final TextView minusView, numberView, plusView;
    private int number;
    private NumberChangeListener listener;

    public SelectNumberView(Context context) {
        this(context, null);
    }

    public SelectNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        minusView = addCell("－");
        numberView = addCell("0");
        plusView = addCell("＋");
        minusView.setOnClickListener(this);
        plusView.setOnClickListener(this);
    }

    private TextView addCell(String text) {
        TextView view = new TextView(getContext());
        // Six density-independent pixels of side padding, e.g. 12 px on a screen with density 2.
        int padding = (int) (6 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, 0, padding, 0);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    public void setNumber(int number) {
        // Out-of-range input is clamped, so setNumber(150) shows 99 and setNumber(-3) shows 0.
        this.number = Math.max(0, Math.min(MAX, number));
        numberView.setText(String.valueOf(this.number));
        minusView.setEnabled(this.number > 0);
        plusView.setEnabled(this.number < MAX);
    }

    public void setNumberChangeListener(NumberChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int next = number + (v == plusView ? 1 : -1);
        // A step past either end is dropped without calling the listener, whether or not the
        // button was disabled.
        if (next < 0 || next > MAX) return;
        // beforeChange gets the old count and onNumberChanged the new one, e.g. 4 then 5 for a tap
        // on plus.
        if (listener != null) listener.beforeChange(number);
        setNumber(next);
        if (listener != null) listener.onNumberChanged(number);
    }

    public interface NumberChangeListener {
        void beforeChange(int number);

        void onNumberChanged(int number);
    }
}
