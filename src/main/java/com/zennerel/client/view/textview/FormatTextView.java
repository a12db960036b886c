/*
 * Passes every text set on it through String.format with the format from the attributes; with no
 * format the text is shown as it is.
 */
package com.zennerel.client.view.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.zennerel.android.hz.R;

/**
 * A TextView that shows the text it is given inside its format (app:ftv_format, e.g. "姓名：%s").
 */
public class FormatTextView extends AppCompatTextView {
    private String format;

    public FormatTextView(Context context) {
        this(context, null);
    }

    public FormatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FormatTextView);
        format = a.getString(R.styleable.FormatTextView_ftv_format);
        a.recycle();
        // The super constructor sets the XML text before format is read, so that text went in
        // unformatted and is set again here.
        if (format != null && getText().length() > 0) setText(getText());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null text becomes an empty string, so the format never shows the word null.
        super.setText(format == null ? text : String.format(format, text == null ? "" : text), type);
    }
}
