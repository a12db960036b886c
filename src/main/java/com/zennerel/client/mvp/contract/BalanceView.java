/*
 * Single callback, showBalance, which passes a token string together with an integer type.
 */
package com.zennerel.client.mvp.contract;

public interface BalanceView {

    void showBalance(String token, int type);
}
