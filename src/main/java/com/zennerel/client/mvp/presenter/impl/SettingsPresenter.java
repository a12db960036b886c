/*
 * Resets the password for a phone number through an AccountActionApi and reports to a ConfirmView.
 * The callback shows loading on start, and on success it stores newPassword through UserPrefs and
 * hides progress. Failures are forwarded to onError, which shows the error code as a message, and
 * onFinish hides loading.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.PasswordResetApi;
import com.zennerel.client.mvp.contract.EditView;
import com.zennerel.client.mvp.model.impl.AccountActionApi;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.ConfirmView;

public class SettingsPresenter implements EditView
{

    private final ConfirmView view;
    private final PasswordResetApi model;

    public SettingsPresenter(ConfirmView view)
    {
        this.view = view;
        this.model = new AccountActionApi();
    }

    @Override
    public void saveEdit(String phone, final String newPassword)
    {
        model.resetPassword(phone, newPassword, new ResultCallback<BaseEntity<Void>>()
        {
            @Override
            public void onStart()
            {
                super.onStart();
                if (view != null)
                {
                    view.showLoading();
                }
            }

            @Override
            public void onSuccess(BaseEntity response)
            {
                if (view != null)
                {
                    // This runs only on success, so an unsuccessful request leaves UserPrefs as it
                    // was.
                    UserPrefs.saveUserName(newPassword);
                    view.hideProgress();
                }
            }

            @Override
            public void onFailure(int errorType, String errorCode, Object errorMessage)
            {
                // Forwarding makes failures and errors look the same to the user.
                onError(errorType, errorCode, errorMessage);
            }

            @Override
            public void onError(int errorType, String errorCode, Object errorMessage)
            {
                // Errors and failures show their message.
                super.onError(errorType, errorCode, errorMessage);
                if (view != null)
                {
                    view.showMessage(errorCode);
                }
            }

            @Override
            public void onFinish(int errorType, String errorCode, Object errorMessage)
            {
                // Loading is hidden only here, while onSuccess hides the separate progress
                // indicator.
                super.onFinish(errorType, errorCode, errorMessage);
                if (view != null)
                {
                    view.hideLoading();
                }
            }
        });
    }
}
