package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.ICheckCollageEntity;

/**
 * Whether the user can join a group buy.
 */
public interface CheckCollageView {

    /**
     * @param collageId the group the check was made for
     */
    void onCheckCollageResult(ICheckCollageEntity data, String collageId);

    /**
     * No group id is passed here, unlike the result callback.
     */
    void onCheckCollageFailed(String msg);
}
