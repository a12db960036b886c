/*
 * Contract with one method, pickAddress, which receives four string values from its caller.
 */
package com.zennerel.client.mvp.contract;

public interface AddressPickView {

    void pickAddress(String form_no, String handicap, String curr_progress, String userId);
}
