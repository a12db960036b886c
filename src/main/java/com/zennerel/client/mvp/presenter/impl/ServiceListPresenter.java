/*
 * Loads pages of the service list for the current city and user through a ServiceListApi and shows
 * them in a GenericListView. Two entry points issue differently filtered requests, one by sort and
 * classify and one by cityId and distance, both with a page size of 16. Each request gets its own
 * ServiceListCallback holding its page index, which routes data, empty results, refresh errors and
 * load-more errors back to that page.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_ServiceListEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.ServiceListRequest;
import com.zennerel.client.mvp.contract.StatusView;
import com.zennerel.client.mvp.model.impl.ServiceListApi;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.GenericListView;
import com.zennerel.client.netwrok.error.ResultCodes;

import java.util.List;

public class ServiceListPresenter implements StatusView
{
    private GenericListView view;
    private ServiceListRequest model;
    /**
     * Sent with every request and also passed to onDataResult after each successful reply.
     */
    private int pageSize = 16;

    public ServiceListPresenter(GenericListView view)
    {
        this.view = view;
        this.model = new ServiceListApi();
    }


    @Override
    public void onSuccess(final int pageIndex,String sort,String classify)
    {
        model.getServiceListFiltered(UserPrefs.getCityName(),UserPrefs.getUserId(),sort,classify,pageIndex,pageSize, new ServiceListCallback(pageIndex));
    }

    @Override
    public void onFailure(final int pageIndex, String cityId, String distance)
    {
        model.getServiceListSortedFiltered(UserPrefs.getCityName(),UserPrefs.getUserId(),cityId,distance,pageIndex,pageSize, new ServiceListCallback(pageIndex));
    }

    /**
     * A named inner class, so both requests share one reply handler; each instance reads the outer
     * view and pageSize.
     */
    private class ServiceListCallback extends ResultCallback<BaseEntity<List<Net_ServiceListEntity>>>
    {
        private int pageIndex = 0;

        ServiceListCallback(int pageIndex)
        {
            this.pageIndex = pageIndex;
        }

        @Override
        public void onSuccess(BaseEntity<List<Net_ServiceListEntity>> response)
        {
            if (view != null)
            {
                // A null response shows the empty state with the message for code 1003.
                if (response != null)
                {
                    view.showItems(pageIndex, Net_ServiceListEntity.parseDirect(response.getData()));
                }else
                {
                    view.showEmpty(ResultCodes.getErrorMessage(1003));
                }
                // Called on both the data and the empty branch, with pageSize as its second
                // argument.
                view.onDataResult(pageIndex,pageSize);
            }
        }

        @Override
        public void onFailure(int errorType, String errorCode, Object errorMessage)
        {
            super.onFailure(errorType, errorCode, errorMessage);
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
    }

}
