/*
 * Supplies a row's URL, prices, cover and name, plus button text and state text, each paired with
 * its own color string.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

public interface IBargainRecordEntity {
    String getUrl();
    String getPrice();
    String getReserve_price();
    String getService_cover();
    String getService_name();
    String getButtonTxt();
    String getButtonTxtColor();
    String getStateTxt();
    String getStateTxtColor();
}
