/*
 * Receives the update entity or an error text, plus separate start and finish calls.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IUpdataEntity;

/**
 * 版本更新
 */
public interface UpdateView {

    void onUpdateStart();

    void showUpdate(IUpdataEntity data);

    void showUpdateError(String msg);

    void onUpdateFinish();
}
