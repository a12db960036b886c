/*
 * Receives a numbered page of bargain records, or a message for either failure kind, plus
 * BaseView's loading calls.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IBargainRecordEntity;
import com.zennerel.client.mvp.ui.view.base.BaseView;

import java.util.List;

/**
 * 好友砍价记录
 */
public interface BargainRecordView extends BaseView {

    void showRecords(int page, List<IBargainRecordEntity> records);

    void showFailure(String msg);

    void showServiceError(String msg);
}
