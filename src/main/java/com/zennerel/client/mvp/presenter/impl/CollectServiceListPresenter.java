/*
 * Loads a user's collected service list and displays it on a ServiceListView. loadCourse passes
 * the user and course id to CollectServiceListModel. The callback parses the success payload with
 * Net_CollectServiceListEntity.parse, sends an empty message to showMessage and sends a failure to
 * showError.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CollectServiceListEntity;
import com.zennerel.client.mvp.model.base.IModel;
import com.zennerel.client.mvp.api.CollectServiceListApi;
import com.zennerel.client.mvp.contract.CourseView;
import com.zennerel.client.mvp.model.impl.CollectServiceListModel;
import com.zennerel.client.mvp.ui.view.ServiceListView;

import java.util.List;

/**
 * 项目收藏列表Presenter
 *
 */

public class CollectServiceListPresenter implements CourseView {

	private final ServiceListView view;
	private final CollectServiceListApi model;

	public CollectServiceListPresenter(ServiceListView view) {
		this.view = view;
		this.model = new CollectServiceListModel();
	}

	@Override
	public void loadCourse(String userId, String courseId) {
		model.loadCollectServiceList(userId, courseId, new IModel.ResultCallback<BaseEntity<List<Net_CollectServiceListEntity>>>() {
			@Override
			public void onSuccess(BaseEntity<List<Net_CollectServiceListEntity>> entity) {
				// Each branch null-checks view, so a missing view drops the result without an
				// exception.
				if (view != null) {
					view.showServices(Net_CollectServiceListEntity.parse(entity.getData()));
				}
			}

			@Override
			public void onEmpty(int code, String msg, Object originalData) {
				super.onEmpty(code, msg, originalData);
				if (view != null) {
					view.showMessage(msg);
				}
			}

			@Override
			public void onFailure(int code, String msg, Object originalData) {
				super.onFailure(code, msg, originalData);
				if (view != null) {
					// The error text carries the response code, so msg "timeout" with code 500
					// becomes "timeout(500)".
					view.showError(String.format("%s(%d)", msg, code));
				}
			}
		});
	}


}
