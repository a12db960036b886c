/*
 * Wallet state: the balance for display and whether a payment password has been set.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IWalletEntity;

public class Net_WalletEntity implements IWalletEntity {
    private String balance;
    private String existPayPsw;

    @Override
    public String getBalance() {
        // Adds the ¥ sign on every read while the setter stores the value unprefixed, so "12.50"
        // becomes "¥12.50" and a null balance yields "¥null".
        return "¥" + balance;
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

    @Override
    public boolean isSetPayPsw() {
        // Only "Y" means a password exists; this entity uses "Y" rather than the "1" used by the
        // other flags.
        return "Y".equals(existPayPsw);
    }
}
