/*
 * Single method, saveNickname, which takes token and tagId strings.
 */
package com.zennerel.client.mvp.contract;

public interface NicknameView {

    void saveNickname(String token, String tagId);
}
