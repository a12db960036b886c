/*
 * Declares one feedback submission carrying content, contact and source strings, with the outcome
 * reported as an untyped BaseEntity.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

/**
 * 反馈API
 */
public interface FeedbackApi {
    void submitFeedback(String host, String content, String contact, String source, final ResultCallback<BaseEntity> callback);
}
