/*
 * Requests the detail of one bargain service and turns each stage of the request into view calls:
 * onStart shows loading, success shows the detail, and error shows the service message. A failure
 * is not always a dead end. onFailure tries to rebuild a detail object from the payload's "data"
 * member with the shared Gson instance. If that works, the detail is shown together with the
 * failure message; otherwise only showFailure is called. Every view call is guarded by a null
 * check on view.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BargainServiceDetailEntity;
import com.zennerel.client.mvp.api.BargainServiceDetailRequest;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.mvp.model.impl.BargainServiceDetailModel;
import com.zennerel.client.mvp.contract.FormView;
import com.zennerel.client.mvp.ui.view.BargainDetailView;

/**
 * 文  件：砍价详情
 */
public class BargainDetailPresenter2 implements FormView
{
    /**
     * 砍价详情显示视图
     */
    private BargainDetailView            view;
    
    /**
     * 砍价详情请求接口
     */
    private BargainServiceDetailRequest  model;
    
    /**
     * Used only by onFailure, to map the JSON under "data" into a Net_BargainServiceDetailEntity.
     */
    private Gson                         gson;
    
    public BargainDetailPresenter2(BargainDetailView v)
    {
        this.view = v;
        this.model = new BargainServiceDetailModel();
        if (gson == null)
        {
            // Builds a Gson with default settings.
            gson = new GsonBuilder().create();
        }
    }
    
    @Override
    public void fillForm(String s, String cityName, String userId)
    {
        // The three arguments are passed to the model unchanged. The callback reads the
        // presenter's view field each time it fires, so the view reference in effect is the one
        // held when the result arrives.
        model.getBargainServiceDetail(s, cityName, userId, new ResultCallback<BaseEntity<Net_BargainServiceDetailEntity>>()
        {
            @Override
            public void onStart()
            {
                super.onStart();
                if (view != null)
                {
                    // Loading is hidden again only on the paths that show a detail. The error path
                    // and the failure path without data leave that to the view's error handlers.
                    view.showLoading();
                }
            }
            
            @Override
            public void onSuccess(BaseEntity<Net_BargainServiceDetailEntity> t)
            {
                if (view != null)
                {
                    view.showDetail(t.getData());
                    view.hideLoading();
                }
            }
            
            @Override
            public void onError(int errorCode, String msg, Object data)
            {
                super.onError(errorCode, msg, data);
                if (view != null)
                {
                    view.showServiceError(msg);
                }
            }
            
            @Override
            public void onFailure(int errorCode, String msg, Object data)
            {
                super.onFailure(errorCode, msg, data);
                // t stays null unless every parsing step below succeeds, and that null value
                // selects showFailure.
                Net_BargainServiceDetailEntity t = null;
                try
                {
                    JsonParser parser = new JsonParser();
                    // A null data object, or text that is not a JSON object, throws here. The
                    // exception is caught and t stays null.
                    JsonObject object = parser.parse(data.toString()).getAsJsonObject();
                    // If the payload has no "data" object, element is null and the toString call
                    // below throws into the same catch.
                    JsonElement element = object.getAsJsonObject("data");
                    String jsons = element.toString();
                    // For example, a payload {"data":{...}} has its inner object re-serialised and
                    // parsed as the entity, so the view can show a detail alongside the failure
                    // message.
                    t = gson.fromJson(jsons, Net_BargainServiceDetailEntity.class);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                if (view != null)
                {
                    if (t != null)
                    {
                        // The failure message is passed with the recovered detail, so the view can
                        // show both.
                        view.showDetailWithMessage(t, msg);
                        view.hideLoading();
                    }
                    else
                    {
                        view.showFailure(msg);
                    }
                }
            }
        });
    }
}
