/*
 * Loads one page of bargain records and hands them to the view as IBargainRecordEntity items
 * tagged with the page number. setGridSpan passes span, page and size to getBargainRecords. The
 * callback shows loading at start, shows the records and hides loading on success, and passes
 * error and failure messages to separate view methods. The callbacks call view without a null
 * check, so the view given to the constructor must not be null.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BargainRecordEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IBargainRecordEntity;
import com.zennerel.client.mvp.api.BargainRecordRequest;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.model.impl.BargainRecordModel;
import com.zennerel.client.mvp.contract.GridView;
import com.zennerel.client.mvp.ui.view.BargainRecordView;

import java.util.List;

/**
 * 文  件：砍价记录
 */
public class BargainRecordPresenter implements GridView
{
    /**
     * 砍价记录显示视图
     */
    private BargainRecordView     view;
    
    /**
     * 砍价记录请求接口
     */
    private BargainRecordRequest  model;
    
    public BargainRecordPresenter(BargainRecordView view)
    {
        this.view = view;
        model = new BargainRecordModel();
    }
    
    @Override
    public void setGridSpan(int span, final int page, int size)
    {
        model.getBargainRecords(span, page, size, new ResultCallback<BaseEntity<List<Net_BargainRecordEntity>>>()
        {
            @Override
            public void onStart()
            {
                super.onStart();
                // super.onStart runs before the view is told to show loading.
                view.showLoading();
            }
            
            @Override
            public void onSuccess(BaseEntity<List<Net_BargainRecordEntity>> t)
            {
                // A null data list would throw at the size call below, so success assumes the
                // response carries a list, even if it is empty.
                List<Net_BargainRecordEntity> list = t.getData();
                // The array is sized to the number of records. ListUtils.toList receives it
                // together with the raw list, and its result is what the view receives.
                IBargainRecordEntity[] array = new IBargainRecordEntity[list.size()];
                List<IBargainRecordEntity> result = ListUtils.toList(array, list);
                // The records are shown before loading is hidden, so the view never shows an empty
                // state between the two calls.
                view.showRecords(page, result);
                view.hideLoading();
            }
            
            @Override
            public void onError(int errorCode, String msg, Object data)
            {
                super.onError(errorCode, msg, data);
                // Error and failure go to different view methods, showServiceError and
                // showFailure, each after the base class handling.
                view.showServiceError(msg);
            }
            
            @Override
            public void onFailure(int errorCode, String msg, Object data)
            {
                super.onFailure(errorCode, msg, data);
                view.showFailure(msg);
            }
        });
    }
}
