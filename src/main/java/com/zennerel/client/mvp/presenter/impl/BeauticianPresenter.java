/*
 * Loads lists of beauticians in several request variants, fetches a beautician's bookable times,
 * and reports the results to a BeauticianChoseView. showListing picks a variant by mode. Each
 * variant sends the user id and city from UserPrefs, the caller's city and filters, and a request
 * size of 16, with a callback from createBeauticianCallback keyed by page. setListingSort uses its
 * own callback keyed by the sort value. setDeadline reports the booking times and signals when
 * that request completes.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BeauticianEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BtBookTimeEntity;
import com.zennerel.client.mvp.api.BeauticianRequest;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.model.impl.BeauticianModel;
import com.zennerel.client.mvp.contract.ListingView;
import com.zennerel.client.mvp.ui.user.UserPrefs;
import com.zennerel.client.mvp.ui.view.BeauticianChoseView;
import com.zennerel.client.netwrok.ApiRequests;

import java.util.List;

/**
 * 文  件：选择美容师
 */
public class BeauticianPresenter implements ListingView
{
    /**
     * 技师挑选显示视图
     */
    private final BeauticianChoseView view;
    
    /**
     * 技师挑选请求接口
     */
    private final BeauticianRequest   model;
    
    public BeauticianPresenter(BeauticianChoseView view)
    {
        this.view = view;
        this.model = new BeauticianModel();
    }
    
    @Override
    public void showListing(int mode, String cityName, List<String> list, String serviceId, String dateId , int page)
    {
        // mode 0 calls loadBeauticianList, 1 calls loadBeauticianListMore, and 2 calls
        // searchBeauticians. Any other value sends no request and leaves the view unchanged.
        if (mode == 0)
        {
            loadBeauticianList(cityName, list, serviceId, dateId, page);
        }
        else if (1 == mode)
        {
            loadBeauticianListMore(cityName, list, serviceId, dateId, page);
        }
        else if (2 == mode)
        {
            searchBeauticians(cityName, list, serviceId, dateId, page);
        }
    }
    
    public void loadBeauticianList(String cityName, List<String> list, String serviceId, String dateId , int page)
    {
        // The city is sent twice: once from UserPrefs and once as the caller's cityName argument.
        // The page is passed both to the request and to the callback that tags the results.
        model.getBeauticianListFiltered(UserPrefs.getUserId(), UserPrefs.getCityName(), cityName, list, serviceId, dateId, page, 16, createBeauticianCallback(page));
    }
    
    public void searchBeauticians(String cityName, List<String> list, String serviceId, String dateId , int page)
    {
        // Same arguments as loadBeauticianList, but sent to getBeauticianListPaged.
        model.getBeauticianListPaged(UserPrefs.getUserId(), UserPrefs.getCityName(), cityName, list, serviceId, dateId, page, 16, createBeauticianCallback(page));
    }
    
    public void loadBeauticianListMore(String cityName, List<String> list, String serviceId, String dateId , int page)
    {
        // Same arguments again, sent to getBeauticianListSorted.
        model.getBeauticianListSorted(UserPrefs.getUserId(), UserPrefs.getCityName(), cityName, list, serviceId, dateId, page, 16, createBeauticianCallback(page));
    }
    
    @Override
    public void setListingSort(String serviceId, final int sort)
    {
        // The sort value is sent with a request size of 16. The callback captures sort and uses it
        // where the page-based callbacks use the page number.
        model.getBeauticianList(UserPrefs.getUserId(), UserPrefs.getCityName(), serviceId, sort, 16, new ResultCallback<BaseEntity<List<Net_BeauticianEntity>>>()
        {
            @Override
            public void onSuccess(BaseEntity<List<Net_BeauticianEntity>> t)
            {
                if (view != null)
                {
                    // Net_BeauticianEntity.parse converts the raw list before it is shown.
                    // onDataResult is then told the sort value and ApiRequests.PAGE_SIZE.
                    view.showBeauticians(sort, Net_BeauticianEntity.parse(t.getData()));
                    view.onDataResult(sort, ApiRequests.PAGE_SIZE);
                }
            }
            
            @Override
            public void onError(int errorCode, String msg, Object data)
            {
                super.onError(errorCode, msg, data);
                if (view != null)
                {
                    // An error becomes a load-more error and a failure becomes a refresh error,
                    // both tagged with sort, whatever its value.
                    view.onLoadMoreError(sort, msg);
                }
            }
            
            @Override
            public void onFailure(int errorCode, String msg, Object data)
            {
                super.onFailure(errorCode, msg, data);
                if (view != null)
                {
                    view.onRefreshError(sort, msg);
                }
            }
        });
    }
    
    /**
     * @function 技师数据回调
     * @param position
     * @return
     */
    private ResultCallback<BaseEntity<List<Net_BeauticianEntity>>> createBeauticianCallback(final int position)
    {
        // position is the requested page. Page 0 sends errors and failures to the full-screen
        // showServiceError and showFailure. Any other page sends them to onLoadMoreError and
        // onRefreshError with the page. For example, a failure on page 0 calls showFailure(msg),
        // while a failure on page 2 calls onRefreshError(2, msg).
        return new ResultCallback<BaseEntity<List<Net_BeauticianEntity>>>()
        {
            @Override
            public void onSuccess(BaseEntity<List<Net_BeauticianEntity>> t)
            {
                if (view != null)
                {
                    // The same parse-then-show sequence as the sort callback, tagged with the page
                    // instead.
                    view.showBeauticians(position, Net_BeauticianEntity.parse(t.getData()));
                    view.onDataResult(position, ApiRequests.PAGE_SIZE);
                }
            }
            
            @Override
            public void onError(int errorCode, String msg, Object data)
            {
                super.onError(errorCode, msg, data);
                if (view != null)
                {
                    if (position == 0)
                    {
                        view.showServiceError(msg);
                    }
                    else
                    {
                        view.onLoadMoreError(position, msg);
                    }
                }
            }
            
            @Override
            public void onFailure(int errorCode, String msg, Object data)
            {
                super.onFailure(errorCode, msg, data);
                if (view != null)
                {
                    if (position == 0)
                    {
                        view.showFailure(msg);
                    }
                    else
                    {
                        view.onRefreshError(position, msg);
                    }
                }
            }
        };
    }
    
    @Override
    public void setDeadline(String technicianId, String serviceId, long datetime)
    {
        model.getBtBookTime(technicianId, serviceId, datetime, new ResultCallback<BaseEntity<Net_BtBookTimeEntity>>()
        {
            // An empty override that does not call super, so nothing happens at start for this
            // request.
            @Override
            public void onStart()
            {
            }
            
            @Override
            public void onSuccess(BaseEntity<Net_BtBookTimeEntity> t)
            {
                if (view != null)
                {
                    // A null entity skips showBookTime, but hideLoading is still called.
                    if(t!=null) {
                        view.showBookTime(t.getData());
                    }
                    view.hideLoading();
                }
            }
            
            // There is no onError override here, so error results get ResultCallback's own
            // handling. Only failures reach showBookTimeError.
            @Override
            public void onFailure(int errorCode, String msg, Object data)
            {
                super.onFailure(errorCode, msg, data);
                if (view != null)
                {
                    view.showBookTimeError(msg);
                }
            }
            
            @Override
            public void onComplete(int errorCode, String msg, Object data)
            {
                // onComplete does not call super and only tells the view that the booking-time
                // request has ended.
                if (view != null)
                {
                    view.onBookTimeEnd();
                }
            }
        });
    }
}
