/*
 * Supplies a menu entry's title and an icon given as a drawable resource id, which @DrawableRes
 * marks for lint checks.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import android.support.annotation.DrawableRes;

public interface IAppMineMenuEntity {
    @DrawableRes
    int getIcon();
    String getTitle();
}
