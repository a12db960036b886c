package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * One step of an order's state history.
 */
public interface IStateListBean {

    String getStateName();

    /**
     * Returned as text, not as a date or a timestamp.
     */
    String getActionTime();
}
