/*
 * Holds a balance string and a flag saying whether a payment password exists, and turns that flag
 * into a boolean.
 */
package com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8;

import com.zennerel.client.bean.BaseEntity;

/**
 * DES:钱包实体
 * <p>
 */

public class MineWalletEntity extends BaseEntity {
    /**
     * balance : 账户余额
     * existPayPsw : y
     */

    private String balance;
    private String existPayPsw;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getExistPayPsw() {
        return existPayPsw;
    }

    public void setExistPayPsw(String existPayPsw) {
        this.existPayPsw = existPayPsw;
    }

    /**
     * Returns true only when existPayPsw is exactly lowercase "y". Null, "Y", "n" and empty all
     * give false, and because the constant comes first, a null field causes no exception.
     */
    public boolean isSetPayPsw() {
        return "y".equals(existPayPsw);
    }
}
