/*
 * Receives the loaded wallet entity, or a message when loading fails.
 */
package com.zennerel.client.mvp.ui.view;

import com.zennerel.client.bean.UIEntity.interfaces.IWalletEntity;

/**
 * 我的钱包
 */
public interface WalletView {

    void showWallet(IWalletEntity data);

    void showWalletError(String msg);
}
