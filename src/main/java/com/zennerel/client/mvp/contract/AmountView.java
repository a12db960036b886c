/*
 * Paired show and hide calls share one signature: type, amount string and position.
 */
package com.zennerel.client.mvp.contract;

public interface AmountView {
    void showAmount(int type, String amount, int position);

    void hideAmount(int type, String amount, int position);
}
