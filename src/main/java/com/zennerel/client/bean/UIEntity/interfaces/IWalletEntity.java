/*
 * The wallet's balance, as a string, and whether a pay password is set.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

public interface IWalletEntity {

    String getBalance();

    boolean isSetPayPsw();
}
