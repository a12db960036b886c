/*
 * A single entry of the "mine" menu, holding a title and a drawable resource. parse exposes a list
 * of entries through the UI interface.
 */
package com.zennerel.client.bean.AppEntity;

import android.support.annotation.DrawableRes;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IAppMineMenuEntity;

import java.util.List;

/**
 * 我的
 */

public class AppMineMenuEntity implements IAppMineMenuEntity{

    @DrawableRes int icon;
    String title;

    public AppMineMenuEntity(String title, @DrawableRes int icon){
        this.icon = icon;
        this.title = title;
    }

    @Override
    public int getIcon() {
        return icon;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Puts the same entity objects in a list typed as IAppMineMenuEntity. entities must not be
     * null, because its size is read first.
     */
    public static List<IAppMineMenuEntity> parse(List<AppMineMenuEntity> entities){
        return ListUtils.toList(new IAppMineMenuEntity[entities.size()],entities);
    }
}
