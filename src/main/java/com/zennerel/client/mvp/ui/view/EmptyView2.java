package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.mvp.ui.view.base.BaseView;

/**
 * 仅使用基础视图回调的页面
 *
 */
public interface EmptyView2 extends BaseView {
}
