/*
 * Single-method contract; saveContact receives a user id and a file string.
 */
package com.zennerel.client.mvp.contract;

public interface ContactView {

    void saveContact(String userId, String file);
}
