/*
 * Loads pages of flash-sale services and passes each page to a SpikeServiceView, together with its
 * position. The field named view holds the request model, and view2 holds the display. Each method
 * sends the city and user id from UserPrefs, the position and ApiRequests.PAGE_SIZE, and passes a
 * callback object built with view2 and the position. Four methods request lists of services
 * through ServiceListCallback. prefetchPage requests a single more-spike entity through
 * SpikeCallback.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_ServiceListEntity;
import com.zennerel.client.bean.NetEntity.V2_7_0.Net_MoreSpikeEntity;
import com.zennerel.client.mvp.api.ServiceListRequest;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.contract.PageView;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.SpikeServiceView;
import com.zennerel.client.netwrok.ApiRequests;

import java.util.List;

public class SpikeListPresenter implements PageView
{
    private SpikeServiceView    view2;
    
    /**
     * Despite its name, this field holds the ServiceListApi model, while view2 is the display.
     */
    private ServiceListRequest  view;
    
    public SpikeListPresenter(SpikeServiceView v2)
    {
        this.view2 = v2;
        view = new com.zennerel.client.mvp.model.impl.ServiceListApi();
    }
    
    @Override
    public void setPage(final int position)
    {
        // Requests the plain list. Only position varies between calls.
        view.getServiceList(UserPrefs.getCityName(), UserPrefs.getUserId(), position, ApiRequests.PAGE_SIZE, new ServiceListCallback(view2, position));
    }
    
    public void loadMoreSpikeList(final int p)
    {
        // Same as setPage but sent to getServiceListSorted. It is not part of PageView.
        view.getServiceListSorted(UserPrefs.getCityName(), UserPrefs.getUserId(), p, ApiRequests.PAGE_SIZE, new ServiceListCallback(view2, p));
    }
    
    @Override
    public void loadPage(String sort, String more,final int position)
    {
        // Adds the caller's sort and more strings to the request.
        view.getServiceListFiltered(UserPrefs.getCityName(), UserPrefs.getUserId(), sort, more, position, ApiRequests.PAGE_SIZE, new ServiceListCallback(view2, position));
    }
    
    @Override
    public void refreshPage(String sort, String more, final int position)
    {
        // Same arguments as loadPage, sent to getServiceListSortedFiltered.
        view.getServiceListSortedFiltered(UserPrefs.getCityName(), UserPrefs.getUserId(), sort, more, position, ApiRequests.PAGE_SIZE, new ServiceListCallback(view2, position));
    }
  
    /**
     * A static nested class, so it holds only the view and position given to it and no reference
     * to the presenter.
     */
    static class ServiceListCallback extends ResultCallback<BaseEntity<List<Net_ServiceListEntity>>>
    {
        SpikeServiceView view;
        
        int              position;
        
        ServiceListCallback(SpikeServiceView view, int position)
        {
            this.view = view;
            this.position = position;
        }
        
        @Override
        public void onSuccess(BaseEntity<List<Net_ServiceListEntity>> t)
        {
            if (view != null)
            {
                // Net_ServiceListEntity.parse converts the raw list before it is shown.
                // onDataResult is then told the position and ApiRequests.PAGE_SIZE.
                view.showServices(position, Net_ServiceListEntity.parse(t.getData()));
                view.onDataResult(position, ApiRequests.PAGE_SIZE);
            }
        }
        
        @Override
        public void onError(int errorCode, String msg, Object data)
        {
            super.onError(errorCode, msg, data);
            if (view != null)
            {
                // For every position, an error goes to onLoadMoreError and a failure goes to
                // onRefreshError.
                view.onLoadMoreError(position, msg);
            }
        }
        
        @Override
        public void onFailure(int errorCode, String msg, Object data)
        {
            super.onFailure(errorCode, msg, data);
            if (view != null)
            {
                view.onRefreshError(position, msg);
            }
        }
    }
    
    @Override
    public void prefetchPage(String sort, String more, int position)
    {
        // Takes the same sort and more inputs as loadPage. The result is a single
        // Net_MoreSpikeEntity rather than a list.
        view.getMoreSpikeList(UserPrefs.getCityName(), UserPrefs.getUserId(), sort, more, position, ApiRequests.PAGE_SIZE, new SpikeCallback(view2, position));
    }
    
    /**
     * Follows the same success, error and failure routing as ServiceListCallback. On success it
     * passes the data unparsed to showSpikeMore.
     */
    static class SpikeCallback extends ResultCallback<BaseEntity<Net_MoreSpikeEntity>>
    {
        SpikeServiceView view;
        
        int              position;
        
        SpikeCallback(SpikeServiceView view, int position)
        {
            this.view = view;
            this.position = position;
        }
        
        @Override
        public void onSuccess(BaseEntity<Net_MoreSpikeEntity> t)
        {
            if (view != null)
            {
                view.showSpikeMore(position, t.getData());
                view.onDataResult(position, ApiRequests.PAGE_SIZE);
            }
        }
        
        @Override
        public void onError(int errorCode, String msg, Object data)
        {
            super.onError(errorCode, msg, data);
            if (view != null)
            {
                view.onLoadMoreError(position, msg);
            }
        }
        
        @Override
        public void onFailure(int errorCode, String msg, Object data)
        {
            super.onFailure(errorCode, msg, data);
            if (view != null)
            {
                view.onRefreshError(position, msg);
            }
        }
    }
}
