package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IStepCollageMoreEntity;

import java.util.List;

/**
 * The open groups of a step-price group buy.
 */
public interface GroupingCampaignView {

    /**
     * The whole list arrives in one call, with no page index.
     */
    void showCollageList(List<IStepCollageMoreEntity> list);

    void showError(String msg);
}
