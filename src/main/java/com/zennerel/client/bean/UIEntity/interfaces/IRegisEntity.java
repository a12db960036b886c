/*
 * Two String getters, both with a UI suffix, for the result of registration.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

public interface IRegisEntity {
    //注册之后的UserId
    String getUserIdUI();

    //注册的手机号Id
    String getPhoneUI();

}
