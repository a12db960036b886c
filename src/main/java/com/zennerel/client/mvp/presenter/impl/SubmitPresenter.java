/*
 * Sends userId, token, type, extra and incashing through submitProfile and reports the outcome to
 * a ResultMessageView. The callback shows loading on start, passes the whole response to
 * showResult on success, shows the error code as a message on error, and hides loading in
 * onFinish. Failures are not overridden, so they get only the base ResultCallback handling.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.ProfileSubmitApi;
import com.zennerel.client.mvp.ui.view.ResultMessageView;

public class SubmitPresenter
{
    private ResultMessageView view;
    private ProfileSubmitApi model;

    public SubmitPresenter(ResultMessageView view)
    {
        this.view = view;
        // The fully qualified name is needed because the field's type ProfileSubmitApi is imported
        // from the api package, and this implementation class has the same simple name.
        this.model = new com.zennerel.client.mvp.model.impl.ProfileSubmitApi();
    }

    public void submit(String userId,String token,int type,String extra,String incashing)
    {
        model.submitProfile(userId,token,type,extra,incashing, new ResultCallback<BaseEntity>()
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
                    // The whole BaseEntity is handed over, not just getData().
                    view.showResult(response);
                }
            }

            @Override
            public void onError(int errorType,String errorCode,Object errorMessage)
            {
                super.onError(errorType,errorCode,errorMessage);
                if (view != null)
                {
                    view.showMessage(errorCode);
                }
            }

            @Override
            public void onFinish(int errorType,String errorCode,Object errorMessage)
            {
                super.onFinish(errorType,errorCode,errorMessage);
                if (view != null)
                {
                    view.hideLoading();
                }
            }
        });
    }

}
