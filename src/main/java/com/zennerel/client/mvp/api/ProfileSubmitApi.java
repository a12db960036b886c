/*
 * Declares a profile submission sending contact, an int promotion flag, a mimeType and a card
 * image string, with an untyped BaseEntity result.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

public interface ProfileSubmitApi {
    void submitProfile(String host, String contact, int promotion, String mimeType, String cardImgProfile, final ResultCallback<BaseEntity> callback);
}
