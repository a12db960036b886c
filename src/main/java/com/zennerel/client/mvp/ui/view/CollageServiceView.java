package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.ICollageServiceEntity;

/**
 * The service of a group buy, to be booked.
 */
public interface CollageServiceView {

    /**
     * The service with the activity, group and price step it was asked for.
     */
    void showCollage(ICollageServiceEntity data, String collageActId, String collageId, String cppId);

    /**
     * The ids are not passed back on error.
     */
    void showError(String msg);
}
