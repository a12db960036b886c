/*
 * Extends no base interface, so loading state goes through its own setLoading flag, service detail
 * errors and general errors have separate string callbacks, and related services arrive as one
 * unpaged list.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IServiceDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceRelationEntity;

import java.util.List;

/**
 * 服务详情界面
 *
 */
public interface ServiceDetailView {

    void showServiceDetail(IServiceDetailEntity data);

    void showMessage(String msg);

    void setLoading(boolean isLoading);

    void showServiceError(String msg);

    void showRelations(List<IServiceRelationEntity> serviceList);

    void showError(String msg);
}
