/*
 * Exposes a result code and a result message as strings for the UI layer.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

public interface IBaseEntity{
    String getResultCodeUI();
    String getResultMsgUI();
}
