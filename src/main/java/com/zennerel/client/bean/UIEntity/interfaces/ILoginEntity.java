/*
 * Login data exposed to the UI: phone, password, user id, name and image.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

public interface ILoginEntity {
    String getPhoneUI();

    String getUserPwd();

    String getUserIdUI();

    String getUserNameUI();

    String getImageUrlUI();
}
