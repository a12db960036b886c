/*
 * Receives the loaded list of parlors, a message or an error text, and calls to stop refreshing
 * and hide loading.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IBeautyEntity;

import java.util.List;

/**
 * 选择门店
 */
public interface BeautyParlorChoseView {

    void onParlorsLoaded(List<IBeautyEntity> parlors);

    void showMessage(String msg);

    void showError(String msg);

    void stopRefresh();

    void hideLoading();
}
