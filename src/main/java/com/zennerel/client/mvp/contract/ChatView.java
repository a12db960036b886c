/*
 * One-method contract; sendMessage carries type, query and groupId strings.
 */
package com.zennerel.client.mvp.contract;

public interface ChatView {

    void sendMessage(String type, String query, String groupId);
}
