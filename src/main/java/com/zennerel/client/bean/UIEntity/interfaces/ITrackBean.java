package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * One step of an order's tracking list.
 */
public interface ITrackBean {

    /**
     * A name and a time, both plain text ready to show.
     */
    String getTrackName();

    String getTrackTime();
}
