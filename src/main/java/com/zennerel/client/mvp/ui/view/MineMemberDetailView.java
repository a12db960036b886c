/*
 * Extends BaseLoadingView with a callback for the IMineMemberDetailEntity plus separate message
 * and error string callbacks.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IMineMemberDetailEntity;
import com.zennerel.client.mvp.ui.view.base.BaseLoadingView;

/**
 * 会员详情页
 *
 */
public interface MineMemberDetailView extends BaseLoadingView {

    void showMemberDetail(IMineMemberDetailEntity data);

    void showMessage(String msg);

    void showError(String msg);
}
