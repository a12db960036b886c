/*
 * Draws the same rows as OnlineServiceListAdapter. It overrides nothing and only forwards the
 * list.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.zennerel.client.bean.UIEntity.interfaces.IServiceListEntity;

import java.util.ArrayList;

public class ServiceListAdapter extends OnlineServiceListAdapter {

    public ServiceListAdapter(@Nullable ArrayList<IServiceListEntity> data) {
        super(data);
    }

}
