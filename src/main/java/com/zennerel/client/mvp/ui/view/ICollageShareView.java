/*
 * Receives the share entity for a group buy, or an error text.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.ICollageShareEntity;

/**
 * 拼团分享
 */
public interface ICollageShareView {

    void showShare(ICollageShareEntity data);

    void showError(String msg);
}
