/*
 * One-method contract; showBanner receives a single string argument named wx_type.
 */
package com.zennerel.client.mvp.contract;

public interface BannerView {

    void showBanner(String wx_type);
}
