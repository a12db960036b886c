/*
 * Gives a sub-service's id, name, price and image as strings, and its service time and use count
 * as ints.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * A sub-service of a package.
 */
public interface ISubServiceEntity {

    String getServiceId();

    String getServiceName();

    String getServicePrice();

    String getImgUrl();

    int getServiceTime();

    int getUseCount();
}
