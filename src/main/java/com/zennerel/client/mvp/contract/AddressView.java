/*
 * Single-method contract; implementers of saveAddress receive a user id and a display name.
 */
package com.zennerel.client.mvp.contract;

public interface AddressView {

    void saveAddress(String userId, String displayName);
}
