/*
 * Declares six fetch calls with identical shapes: a host and link go in, and an untyped BaseEntity
 * comes back through the callback. Because the signatures match exactly, the compiler cannot catch
 * a call to the wrong one, so callers must choose by method name alone.
 */
package com.zennerel.client.mvp.api;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.net.callback.ResultCallback;

/**
 * 杂项内容API（信息、规则、通知、协议、广告、帮助等）
 */
public interface MiscContentApi {
    void fetchInfo(String host, String link, final ResultCallback<BaseEntity> callback);
    void fetchRules(String host, String link, final ResultCallback<BaseEntity> callback);
    void fetchNotice(String host, String link, final ResultCallback<BaseEntity> callback);
    void fetchAgreement(String host, String link, final ResultCallback<BaseEntity> callback);
    void fetchBanner(String host, String link, final ResultCallback<BaseEntity> callback);
    void fetchHelp(String host, String link, final ResultCallback<BaseEntity> callback);
}
