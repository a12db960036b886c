/*
 * Supplies a service row with id, cover, name, two prices, time, reserve count, a type tag and a
 * list of tag strings.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

public interface IBtcServiceEntity {
    String getSerId();
    String getSerCoverPic();
    String getSerName();
    String getSellingPrice();
    String getMarketPrice();
    String getSerTime();
    String getSerReserveNum();
    String getSerTypeTag();
    List<String> getSerTag();
}
