/*
 * Extends nothing, and takes a message string or the full ICityListEntity list without a page
 * number.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.ICityListEntity;

import java.util.List;

/**
 * 城市列表页面
 *
 */
public interface CityListView {

    void showMessage2(String msg);

    void showCities(List<ICityListEntity> data);
}
