/*
 * Drives a product screen through a MineProductApi model: a paged product list, product sources
 * per tab, a pick-up list per tab, a pick-up detail and a pick-up confirmation. Each public method
 * issues one request with an anonymous callback that writes the result into the shared ProductView
 * and then switches it to content or stops its refresh. Paged and tabbed requests capture their
 * page or tab index as final, so each reply is routed back to the slot that asked for it. Errors
 * mostly go to onLoadMoreError, while failures go to refresh, empty or per-tab error views
 * depending on the request.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.baselib.utils.ListUtils;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_10_0.Net_MineProductEntity;
import com.zennerel.client.bean.NetEntity.V2_10_0.Net_ProductDetailEntity;
import com.zennerel.client.bean.NetEntity.V2_10_0.Net_ProductPickUpDetailEntity;
import com.zennerel.client.bean.NetEntity.V2_10_0.Net_ProductPickUpListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IProductDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IProductPickUpListEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.api.ProductApi;
import com.zennerel.client.mvp.contract.NoticeView;
import com.zennerel.client.mvp.model.impl.MineProductApi;
import com.zennerel.client.mvp.ui.view.ProductView;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

public class ProductPresenter implements NoticeView
{
    /**
     * Assigned once in the constructor and read by all the callbacks below.
     */
    private ProductView view;
    private ProductApi model;

    public ProductPresenter(ProductView view)
    {
        this.view = view;
        this.model = new MineProductApi();
    }

    @Override
    public void showNoticeAt(final int pageIndex,String searchKey,String region)
    {
        model.loadMineProducts(pageIndex,searchKey,region, new ResultCallback<BaseEntity<Net_MineProductEntity>>()
        {
            @Override
            public void onSuccess(BaseEntity<Net_MineProductEntity> response)
            {
                if (view != null)
                {
                    // The data is handed over first, and only then is the refresh stopped and the
                    // content state shown.
                    view.showMineProduct(pageIndex,response.getData());
                    view.stopRefresh();
                    view.showContent();
                }
            }

            @Override
            public void onError(int errorType,String errorCode,Object errorMessage)
            {
                if (view != null)
                {
                    // Errors on this request are reported as load-more errors for the page, while
                    // failures below are reported as refresh errors.
                    view.onLoadMoreError(pageIndex, errorCode);
                }
            }

            @Override
            public void onFailure(int errorType, String errorCode, Object errorMessage) {
                super.onFailure(errorType, errorCode, errorMessage);
                view.onRefreshError(pageIndex,errorCode);
            }
        });
    }

    @Override
    public void showNoticeCount(String searchKey, String region,final int tabIndex)
    {
        model.loadProductSources(searchKey,region,tabIndex, new ResultCallback<BaseEntity<List<Net_ProductDetailEntity.ProductSourceListBean>>>()
        {
            @Override
            public void onSuccess(BaseEntity<List<Net_ProductDetailEntity.ProductSourceListBean>> response)
            {
                if (view != null)
                {
                    // Expects a non-null data list, because its size sets the array length. With
                    // three sources the array has three slots, and the view gets a three-item
                    // list.
                    IProductDetailEntity.IProductSourceListEntity[] entities = new IProductDetailEntity.IProductSourceListEntity[response.getData().size()];
                    IProductDetailEntity.IProductSourceListEntity[] resultList = ListUtils.toArray(entities, response.getData());
                    // Arrays.asList wraps the filled array as a fixed-size list for the view.
                    view.showProductSources(tabIndex, Arrays.asList(resultList));
                    view.stopRefresh();
                }
            }

            @Override
            public void onFailure(int errorType, String errorCode, Object errorMessage) {
                super.onFailure(errorType, errorCode, errorMessage);
                view.onRefreshError(tabIndex,errorCode);
            }

            @Override
            public void onError(int errorType,String errorCode,Object errorMessage)
            {
                if (view != null)
                {
                    view.onLoadMoreError(tabIndex,errorCode);
                }
            }
        });
    }

    @Override
    public void hideNoticeAt(int tabIndex,String productId, String channel)
    {
        model.loadProductPickUpList(tabIndex,productId,channel, new ResultCallback<BaseEntity<List<Net_ProductPickUpListEntity>>>()
        {
            @Override
            public void onSuccess(BaseEntity<List<Net_ProductPickUpListEntity>> response)
            {
                if (view != null)
                {
                    // Sized the same way as the product sources: the array length matches the
                    // reply, and the reassigned pickUps is what gets wrapped for the view.
                    IProductPickUpListEntity[] pickUps = new IProductPickUpListEntity[response.getData().size()];
                    pickUps = ListUtils.toArray(pickUps,response.getData());
                    view.showPickUpList(tabIndex, Arrays.asList(pickUps));
                    view.showContent();
                }
            }

            @Override
            public void onFailure(int errorType, String errorCode, Object errorMessage)
            {
                if (view != null)
                {
                    view.showProductError(tabIndex,errorCode);
                }
            }

            @Override
            public void onError(int errorType, String errorCode, Object errorMessage)
            {
                if (view != null)
                {
                    view.onLoadMoreError(tabIndex,errorCode);
                }
            }
        });
    }

    @Override
    public void showNotice(String key)
    {
        model.loadProductPickUpDetail(key, new ResultCallback<BaseEntity<Net_ProductPickUpDetailEntity>>()
        {

            @Override
            public void onSuccess(BaseEntity<Net_ProductPickUpDetailEntity> response)
            {
                if (view != null)
                {
                    view.showPickUpDetail(response.getData());
                    view.showContent();
                }
            }

            @Override
            public void onFailure(int errorType, String errorCode, Object errorMessage)
            {
                if (view != null)
                {
                    view.showEmpty(errorCode);
                }
            }

            @Override
            public void onError(int errorType, String errorCode, Object errorMessage)
            {
                if (view != null)
                {
                    view.showDetailError(errorCode);
                }
            }

        });
    }

    @Override
    public void hideNotice(String key)
    {
        // Loading is shown here directly before the request is issued, not in an onStart callback,
        // and onFinish hides it.
        view.showLoading();
        model.confirmProductPickUp(key, new ResultCallback<BaseEntity>()
        {

            @Override
            public void onSuccess(BaseEntity response)
            {
                if (view != null)
                {
                    view.showResult(response);
                }
            }

            @Override
            public void onFailure(int errorType, String errorCode, Object errorMessage)
            {
                if (view != null)
                {
                    // The failure's data is the raw reply, read back as the entity.
                    view.showResult(new Gson().fromJson(String.valueOf(errorMessage), BaseEntity.class));
                }
            }

            @Override
            public void onError(int errorType, String errorCode, Object errorMessage)
            {
                // Errors only show a toast with the error code and never reach showResult.
                view.showToast(errorCode);
            }

            @Override
            public void onFinish(int errorType, String errorCode, Object errorMessage) {
                if (view != null)
                {
                    view.hideLoading();
                    // errorCode is the reply's respContent, or the error's message.
                    view.showToast(errorCode);
                }
            }
        });
    }
}
