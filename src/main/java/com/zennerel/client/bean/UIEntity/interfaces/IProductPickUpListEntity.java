/*
 * Contract for one pickup row: id, store, time and pickup number, a raw status with its display
 * string, and a took flag.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

public interface IProductPickUpListEntity {

    String getPickupId();

    String getBpName();

    String getPickupTime();

    boolean isTook();

    String getStatusStr();

    String getStatus();

    String getPickupNumber();
}
