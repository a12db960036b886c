/*
 * One-method contract; saveAvatar hands implementers a mobile string and a file string.
 */
package com.zennerel.client.mvp.contract;

public interface AvatarView {

    void saveAvatar(String mobile, String file);
}
