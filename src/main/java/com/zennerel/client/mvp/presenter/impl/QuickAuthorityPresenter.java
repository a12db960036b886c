/*
 * Loads the quick-authority data for the current user and city and passes it to a QuickAuthorView.
 * The user id and city name are read from UserPrefs on each call, and an AuthorityApi built in the
 * constructor performs the request. Success shows the data when both the view and the response are
 * non-null. Failures and errors both go to showAuthorError with the error type and code, after the
 * base class's handling runs.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_QuickAuthorityEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.PermissionApi;
import com.zennerel.client.mvp.contract.MapView;
import com.zennerel.client.mvp.model.impl.AuthorityApi;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.QuickAuthorView;

/**
 * @Desc 快捷权限Presenter - 实现MapView接口
 */
public class QuickAuthorityPresenter implements MapView
{

    private final QuickAuthorView view;
    private final PermissionApi model;

    public QuickAuthorityPresenter(QuickAuthorView view)
    {
        this.view = view;
        this.model = new AuthorityApi();
    }

    @Override
    public void locate()
    {
        // locate() takes no arguments: the user and city come from UserPrefs on each call, so the
        // request follows whatever is stored at that moment.
        model.loadQuickAuthority(UserPrefs.getUserId(), UserPrefs.getCityName(), new ResultCallback<BaseEntity<Net_QuickAuthorityEntity>>()
        {
            @Override
            public void onSuccess(BaseEntity<Net_QuickAuthorityEntity> response)
            {
                // A null response is ignored, so the view shows neither data nor an error for it.
                if (view != null && response != null)
                {
                    view.showAuthor(response.getData());
                }
            }

            @Override
            public void onFailure(int errorType, String errorCode, Object errorMessage)
            {
                super.onFailure(errorType, errorCode, errorMessage);
                // A failure and an error reach the same view method; the errorType argument is
                // what tells them apart.
                view.showAuthorError(errorType, errorCode);
            }

            @Override
            public void onError(int errorType, String errorCode, Object errorMessage)
            {
                super.onError(errorType, errorCode, errorMessage);
                if (view != null)
                {
                    view.showAuthorError(errorType,errorCode);
                }
            }
        });
    }
}
