/*
 * Exposes a mobile number, a password string, a nickname and a header image value, all as strings.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

public interface IBindAccountEntity {
    String getMobile();
    String getUserPsw();
    String getNickname();
    String getHeaderimg();
}
