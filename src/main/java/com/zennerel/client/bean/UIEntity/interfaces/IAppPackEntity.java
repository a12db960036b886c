/*
 * Exposes package and service fields, including price, time and remaining count, all as strings,
 * so any numeric use needs parsing by the caller.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

public interface IAppPackEntity {
    String getPackage_cover_pic();
    String getPackage_name();
    String getSer_name();
    String getParentPackageCoverPic();
    String getEffectTime();
    String getSer_time();
    String getService_id();
    String getPackage_price();
    String getService_remain();
    String getUpackage_id();

}
