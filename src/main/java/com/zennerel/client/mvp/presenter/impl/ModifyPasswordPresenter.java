/*
 * Submits a password change, made of user id, token, new password and verification code, through
 * an OrderActionApi model and reports the outcome to a VerifyView. On success it shows a fixed
 * success message, stores an encrypted copy of the new password in UserPrefs and hides progress.
 * Failures are routed into onError, so both paths show the error code as a message, and onFinish
 * hides the loading indicator.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.baselib.utils.encrypt.EncryptUtils;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.FeedbackApi;
import com.zennerel.client.mvp.contract.AddressPickView;
import com.zennerel.client.mvp.model.impl.OrderActionApi;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.VerifyView;

/**
 * @Desc 修改密码Presenter - 实现AddressPickView接口
 */
public class ModifyPasswordPresenter implements AddressPickView
{

    private final VerifyView view;
    private final FeedbackApi model;

    public ModifyPasswordPresenter(VerifyView view)
    {
        this.view = view;
        this.model = new OrderActionApi();
    }

    @Override
    public void pickAddress(String userId, String token, final String password, String verificationCode)
    {
        // password is final because the anonymous callback reads it later, in onSuccess, to store
        // it.
        model.submitFeedback(userId, token, password, verificationCode, new ResultCallback<BaseEntity>()
        {
            @Override
            public void onSuccess(BaseEntity response)
            {
                if (view != null && view != null)
                {
                    view.showMessage("修改密码成功");
                    // The value stored is the EncryptUtils output, not the plain password passed
                    // in.
                    UserPrefs.savePassword(EncryptUtils.encrypt(password));
                    view.hideProgress();
                }
            }

            @Override
            public void onFailure(int errorType, String errorCode, Object errorMessage)
            {
                // Failures reuse onError, so the user sees the same kind of message on either
                // path.
                onError(errorType, errorCode, errorMessage);
            }

            @Override
            public void onError(int errorType, String errorCode, Object errorMessage)
            {
                super.onError(errorType, errorCode, errorMessage);
                view.showMessage(errorCode);
            }

            @Override
            public void onFinish(int errorType, String errorCode, Object errorMessage)
            {
                super.onFinish(errorType, errorCode, errorMessage);
                if (view != null)
                {
                    // Loading is hidden only here, while onSuccess hides the separate progress
                    // indicator.
                    view.hideLoading();
                }
            }
        });
    }
}
