/*
 * Extends no base interface, so implementers get only these callbacks: a whole IBeauticianEntity
 * list with no page number, or a message or error string.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IBeauticianEntity;

import java.util.List;

public interface BeauticianListView {

    void showMessage(String msg);

    void showBeauticians(List<IBeauticianEntity> beaList);

    void showError(String msg);
}
