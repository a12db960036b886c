/*
 * Submits feedback text for an id through a SimpleDetailModel's sendVerificationCode call and
 * reports back on a ProgressView. Loading is shown in onStart and hidden in onFinish. Success
 * shows a fixed thank-you message and hides the progress indicator. Failure is routed into
 * onError, which shows the returned message.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.VerificationCodeApi;
import com.zennerel.client.mvp.model.impl.SimpleDetailModel;
import com.zennerel.client.mvp.contract.VoteView;
import com.zennerel.client.mvp.ui.view.ProgressView;

public class FeedbackPresenter2 implements VoteView {

    private final VerificationCodeApi model;
    private final ProgressView view;

    public FeedbackPresenter2(ProgressView view) {
        this.view = view;
        model = new SimpleDetailModel();
    }

    @Override
    public void castVote(String id, String detail) {
        model.sendVerificationCode(id, detail, new ResultCallback<BaseEntity>() {
            @Override
            public void onStart() {
                super.onStart();
                if (view != null) {
                    view.showLoading();
                }
            }

            @Override
            public void onSuccess(BaseEntity result) {
                if (view != null) {
                    // Fixed Chinese text thanking the user and saying the feedback will be handled
                    // soon; nothing from result is used.
                    view.showMessage("非常感谢您的宝贵意见,我们会尽快处理");
                    view.hideProgress();
                }
            }

            @Override
            public void onFailure(int state, String msg, Object err) {
                // Delegating keeps failure and error handling in one place, including the
                // superclass onError call.
                onError(state, msg, err);
            }

            @Override
            public void onError(int state, String msg, Object err) {
                super.onError(state, msg, err);
                if (view != null) {
                    view.showMessage(msg);
                }
            }

            @Override
            public void onFinish(int state, String msg, Object err) {
                super.onFinish(state, msg, err);
                if (view != null) {
                    view.hideLoading();
                }
            }
        });
    }

}
