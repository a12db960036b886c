package com.zennerel.client;

import com.zennerel.android.hz.R;

/**
 * The styleable attribute sets that the tab layouts read by index; the attributes are declared in
 * res/values/bases.xml in the order of those indices.
 */
public class StyleableAttrs {

    public static class Styleable {
        /**
         * These are the same arrays as in R, so reordering bases.xml shifts every index that reads
         * them.
         */
        public static final int[] CustomTabLayout = R.styleable.CustomTabLayout;
        public static final int[] ExTabLayout = R.styleable.ExTabLayout;
    }
}
