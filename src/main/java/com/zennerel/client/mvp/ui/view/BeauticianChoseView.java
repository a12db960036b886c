package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IBeauticianEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IReserveDateEntity;
import com.zennerel.client.mvp.ui.view.base.BaseListView;

import java.util.List;

/**
 * 选择美容师 and a beautician's bookable times.
 */
public interface BeauticianChoseView extends BaseListView {

    void showBeauticians(int page, List<IBeauticianEntity> beauticians);

    /**
     * Book times are not paged, unlike the beautician list.
     */
    void showBookTime(IReserveDateEntity data);

    void showBookTimeError(String msg);

    /**
     * The book time request ended, whatever its outcome.
     */
    void onBookTimeEnd();

    void showFailure(String msg);

    void showServiceError(String msg);

    /**
     * hideLoading is declared here in addition to the BaseListView callbacks.
     */
    void hideLoading();
}
