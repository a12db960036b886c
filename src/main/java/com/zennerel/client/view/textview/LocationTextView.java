package com.zennerel.client.view.textview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * The city label of the home title: toggle() flips it between open and closed, shown through the
 * selected state of its drawables (the arrow points down or up).
 */
public class LocationTextView extends AppCompatTextView {

    public LocationTextView(Context context) {
        super(context);
    }

    public LocationTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call flips the selected state, which picks the drawables' arrow. Two calls bring it
     * back to where it was.
     */
    public void toggle() {
        setSelected(!isSelected());
    }
}
