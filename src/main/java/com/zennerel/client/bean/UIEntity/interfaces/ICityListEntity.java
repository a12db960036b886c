/*
 * Supplies a city id and a city name, both as strings.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * 城市列表实体
 */
public interface ICityListEntity {
    String getCityId();
    String getCityName();
}
