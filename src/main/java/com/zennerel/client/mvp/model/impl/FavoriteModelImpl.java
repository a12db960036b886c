/*
 * Each public method fixes an action and a scene and calls the private collect helper, so six
 * calls cover collecting and cancelling for three kinds of target. The body of each method sets
 * what it does: fetchInfo, fetchNotice and fetchBanner collect a service, a parlor and a
 * beautician. fetchRules, fetchAgreement and fetchHelp cancel them.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.api.MiscContentApi;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;
import com.zennerel.client.netwrok.ApiRequests;
import com.zennerel.client.netwrok.observer.ApiObserver;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Collects and uncollects (User/postCollection) a service, a beauty parlor or a beautician for a
 * user: each pair of methods takes the user id and the id of what is collected.
 */
public class FavoriteModelImpl implements MiscContentApi {

    /**
     * Action strings sent with each request; the scene strings are written inline in each method.
     */
    private static final String ACTION_COLLECT = "collect";
    private static final String ACTION_CANCEL = "cancel";

    @Override
    public void fetchInfo(String userId, String serviceId, ResultCallback<BaseEntity> callback) {
        collect(userId, serviceId, ACTION_COLLECT, "services", callback);
    }

    @Override
    public void fetchRules(String userId, String serviceId, ResultCallback<BaseEntity> callback) {
        collect(userId, serviceId, ACTION_CANCEL, "services", callback);
    }

    @Override
    public void fetchNotice(String userId, String parlorId, ResultCallback<BaseEntity> callback) {
        collect(userId, parlorId, ACTION_COLLECT, "beautyparlor", callback);
    }

    @Override
    public void fetchAgreement(String userId, String parlorId, ResultCallback<BaseEntity> callback) {
        collect(userId, parlorId, ACTION_CANCEL, "beautyparlor", callback);
    }

    @Override
    public void fetchBanner(String userId, String beauticianId, ResultCallback<BaseEntity> callback) {
        collect(userId, beauticianId, ACTION_COLLECT, "beautician", callback);
    }

    @Override
    public void fetchHelp(String userId, String beauticianId, ResultCallback<BaseEntity> callback) {
        collect(userId, beauticianId, ACTION_CANCEL, "beautician", callback);
    }

    /**
     * Sends the user id, target id, action and scene to ApiRequests in that order. The raw
     * BaseEntity reply is delivered on the main thread to an ApiObserver around the callback.
     */
    private void collect(String userId, String sceneId, String action, String scene, ResultCallback<BaseEntity> callback) {
        ApiRequests.submitBtcAction(userId, sceneId, action, scene)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseEntity>(callback));
    }
}
