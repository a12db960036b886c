/*
 * A read-only view of an item exposing image, name, time, price and id, pack and zhigou flags, a
 * drawable resource id for a tag, and a comment count. It extends Serializable.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import android.support.annotation.DrawableRes;

import java.io.Serializable;

public interface IAppCommentEntity extends Serializable {
    String getSerImage();
    String getSerName();
    String getSerEffecTime();
    int getSerTime();
    boolean isPack();
    String getSerId();
    String getSerPrice();
    boolean isZhigou();
    @DrawableRes
    int getTagDrawable();
    String getCommentCount();
}
