package com.zennerel.client.bean.AppEntity;

import android.support.annotation.DrawableRes;

/**
 * One rating choice of the appraise page: its word and its icon.
 */
public class AppriseEntity {
    private String txt;
    /**
     * Holds a drawable resource id; the annotations let lint check callers of the constructor and
     * getter.
     */
    @DrawableRes
    private int drawable;

    public AppriseEntity(String txt, @DrawableRes int drawable) {
        this.txt = txt;
        this.drawable = drawable;
    }

    public String getTxt() {
        return txt;
    }

    @DrawableRes
    public int getDrawable() {
        return drawable;
    }
}
