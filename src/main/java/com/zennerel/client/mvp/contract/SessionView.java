/*
 * Save and clear session calls; saveSession takes isFriend and friendText strings.
 */
package com.zennerel.client.mvp.contract;

public interface SessionView {

    void saveSession(String isFriend, String friendText);

    void clearSession();
}
