package com.zennerel.baselib.views.smartrefresh.layout.constant;

/**
 * How a header moves: Translate slides it down together with the content.
 */
public enum SpinnerStyle {
    /**
     * This is the only value, so getSpinnerStyle can return nothing else.
     */
    Translate
}
