/*
 * Declares one upload call that sends a files string plus a list of file names and reports an
 * untyped BaseEntity through the callback.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

import java.util.List;

public interface DiaryImageApi {
    void uploadDiaryImages(String host, String files, List<String> fileNames, final ResultCallback<BaseEntity> callback);
}
