/*
 * Runs two requests through a FavoriteModelImpl and handles their replies the same way. loadDetail
 * calls fetchInfo and saveDetail calls fetchRules, each with a fresh callback from createCallback.
 * That callback shows loading when the call starts, tells the SimpleActionView to finish its
 * action on success, shows the error code as a notice on error, and hides loading at the end.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.MiscContentApi;
import com.zennerel.client.mvp.contract.DetailView;
import com.zennerel.client.mvp.model.impl.FavoriteModelImpl;
import com.zennerel.client.mvp.ui.view.SimpleActionView;

public class ResetPresenter implements DetailView
{
    private SimpleActionView view;
    private MiscContentApi model;

    public ResetPresenter(SimpleActionView view)
    {
        this.view = view;
        this.model = new FavoriteModelImpl();
    }

    @Override
    public void loadDetail(String key, String rule)
    {
        // key and rule are forwarded to fetchInfo in that order.
        model.fetchInfo(key, rule, createCallback());
    }

    @Override
    public void saveDetail(String rule, String key)
    {
        // saveDetail receives rule first and forwards rule, then key, to fetchRules.
        model.fetchRules(rule,key, createCallback());
    }

    /**
     * Builds a new callback for each request, so overlapping calls never share a callback
     * instance. The callback keeps no fields of its own and reads only the outer view.
     */
    public ResultCallback<BaseEntity> createCallback()
    {
        return new ResultCallback<BaseEntity>()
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
                    // The success path does not read the response; any successful reply finishes
                    // the action.
                    view.finishAction();
                }
            }

            @Override
            public void onError(int errorType,String errorCode,Object errorMessage)
            {
                super.onError(errorType,errorCode,errorMessage);
                if (view != null)
                {
                    view.showNotice(errorCode);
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
        };
    }
}
