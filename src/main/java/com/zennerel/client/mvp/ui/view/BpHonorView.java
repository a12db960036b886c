/*
 * Receives the honor entity, or a signal with no message that loading failed.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IBpHonorEntity;

/**
 * 门店资质
 */
public interface BpHonorView {

    void showHonor(IBpHonorEntity data);

    void showLoadError();
}
