/*
 * Loads the current user's app permissions and hands them to an AppPermissionView. The presenter
 * builds its own AuthorityApi model, and each reload() reads the user id from UserPrefs and passes
 * a callback that shows the permission data on success or the error code as a notice on error.
 * Both callback paths leave the view alone when it is null.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_AppPermissionEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.PermissionApi;
import com.zennerel.client.mvp.contract.ReloadView;
import com.zennerel.client.mvp.model.impl.AuthorityApi;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.AppPermissionView;

/**
 * @Desc APP权限Presenter - 实现ReloadView接口
 */
public class AppPermissionPresenter implements ReloadView
{

    private final AppPermissionView view;
    private final PermissionApi model;

    public AppPermissionPresenter(AppPermissionView view)
    {
        this.view = view;
        this.model = new AuthorityApi();
    }

    @Override
    public void reload()
    {
        // The user id is read on every reload, so a reload after the stored user changes requests
        // that user's permissions.
        model.loadAppPermission(UserPrefs.getUserId(), new ResultCallback<BaseEntity<Net_AppPermissionEntity>>()
        {
            @Override
            public void onSuccess(BaseEntity<Net_AppPermissionEntity> response)
            {
                // A null response is dropped: nothing is shown and no notice is raised.
                if (view != null && response != null)
                {
                    view.showPermissions(response.getData());
                }
            }

            @Override
            public void onError(int errorType, String errorCode, Object errorMessage)
            {
                super.onError(errorType, errorCode, errorMessage);
                if (view != null)
                {
                    view.showNotice(errorCode);
                }
            }
        });
    }
}
