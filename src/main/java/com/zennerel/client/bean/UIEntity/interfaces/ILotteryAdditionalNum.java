/*
 * Response wrapper with a success flag, a message and a data payload as a string.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

public interface ILotteryAdditionalNum {

    boolean isSuccess();

    String getMsg();

    String getData();
}
