/*
 * Loads one page of a user's recharge records through a RechRecordListApi and shows them in a
 * RechRecordListView. A non-empty page is converted with Net_RechRecordListEntity.parList and
 * shown, then onDataResult is called with the page index and ApiRequests.maxRetries. An empty or
 * missing page becomes a failure with code 1003 and a message that depends on whether it is the
 * first page, so the view sees it as a refresh error. Errors go to onLoadMoreError.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_RechRecordListEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.RechargeRecordListApi;
import com.zennerel.client.mvp.contract.GoodsView;
import com.zennerel.client.mvp.model.impl.RechRecordListApi;
import com.zennerel.client.mvp.ui.view.RechRecordListView;
import com.zennerel.client.netwrok.ApiRequests;

import java.util.List;

public class RechargeRecordPresenter implements GoodsView
{

    private final RechRecordListView view;
    private final RechargeRecordListApi model;

    public RechargeRecordPresenter(RechRecordListView view)
    {
        this.view = view;
        this.model = new RechRecordListApi();
    }

    @Override
    public void selectGoods(String userId, final int pageIndex)
    {
        // pageIndex is final, so the callback reports results and errors for the page that was
        // requested.
        model.loadRechargeRecords(userId, pageIndex, new ResultCallback<BaseEntity<List<Net_RechRecordListEntity>>>()
        {
            @Override
            public void onSuccess(BaseEntity<List<Net_RechRecordListEntity>> response)
            {
                if (view != null)
                {
                    // A null response, a null list and an empty list all take the else branch. For
                    // example, pageIndex 0 with an empty list gets the first message, and
                    // pageIndex 2 with an empty list gets the second.
                    if (response != null && response.getData() != null && response.getData().size()>0)
                    {
                        view.showRechRecords(pageIndex,Net_RechRecordListEntity.parList(response.getData()));
                        view.onDataResult(pageIndex, ApiRequests.maxRetries);
                    }else
                    {
                        // an empty page is reported through the failure callback
                        onFailure(1003,pageIndex == 0?"暂无数据":"没有更多数据",null);
                    }
                }
            }

            @Override
            public void onFailure(int errorType,String errorCode,Object errorMessage)
            {
                // The base handling runs before the view is updated; this is also the path for the
                // empty-page failure raised above.
                super.onFailure(errorType,errorCode,errorMessage);
                if (view != null)
                {
                    view.onRefreshError(pageIndex,errorCode);
                }
            }

            @Override
            public void onError(int errorType,String errorCode,Object errorMessage)
            {
                super.onError(errorType,errorCode,errorMessage);
                if (view != null)
                {
                    view.onLoadMoreError(pageIndex,errorCode);
                }
            }
        });
    }
}
