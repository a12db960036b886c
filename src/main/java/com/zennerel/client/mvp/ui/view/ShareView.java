/*
 * Extends nothing, and takes an IShareContentEntity or an error string.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IShareContentEntity;

/**
 * 分享View
 *
 */
public interface ShareView {

    void showShareContent(IShareContentEntity data);

    void showShareError(String msg);
}
