/*
 * Extends BaseLoadingView with a callback taking a generic BaseEntity result and one taking a
 * failure string.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.ui.view.base.BaseLoadingView;

/**
 * 带result键值的View类型
 *
 */
public interface ResultView extends BaseLoadingView {

    void showResult(BaseEntity data);

    void showFailure(String msg);
}
