/*
 * Marker interface that declares no methods, so implementations need supply nothing.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

public interface ICollectServiceListEntity {
}
