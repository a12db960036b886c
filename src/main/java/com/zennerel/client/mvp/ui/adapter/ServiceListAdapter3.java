/*
 * Adds nothing to ServiceListAdapter2 except a constructor that narrows its argument to an
 * ArrayList of IServiceListEntity.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.zennerel.client.bean.UIEntity.interfaces.IServiceListEntity;

import java.util.ArrayList;

public class ServiceListAdapter3 extends ServiceListAdapter2 {
    public ServiceListAdapter3(@Nullable ArrayList<IServiceListEntity> data) {
        super(data);
    }
}
