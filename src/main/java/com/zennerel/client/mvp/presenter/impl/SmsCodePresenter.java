/*
 * Requests a message code for a mobile number and type through a MessageApi and reports to a
 * SubmitView. Loading is shown at the start and hidden at the finish, and success calls
 * hideProgress. Errors show the error code, while failures only call hideProgress, as on success,
 * and show no message.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.model.impl.MessageApi;
import com.zennerel.client.mvp.ui.view.SubmitView;

public class SmsCodePresenter
{
    private final SubmitView view;
    private final MessageApi model;

    public SmsCodePresenter(SubmitView view)
    {
        this.view = view;
        this.model = new MessageApi();
    }

    /**
     * mobile and type are passed straight to queryMessage, with no checks here.
     */
    public void requestCode(String mobile, String type)
    {
        model.queryMessage(mobile, type, new ResultCallback<BaseEntity>()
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
                    view.hideProgress();
                }
            }

            @Override
            public void onError(int errorType,String errorCode,Object errorMessage)
            {
                super.onError(errorType,errorCode,errorMessage);
                if(view!=null)
                {
                    view.showError(errorCode);
                }
            }

            @Override
            public void onFailure(int errorType, String errorCode, Object errorMessage)
            {
                if(view!=null)
                {
                    view.hideProgress();
                }
            }

            @Override
            public void onFinish(int errorType,String errorCode,Object errorMessage)
            {
                super.onFinish(errorType,errorCode,errorMessage);
                if (view!= null)
                {
                    view.hideLoading();
                }
            }
        });
    }

}
