/*
 * Publish contract: publish takes eight strings plus a list of image paths, and reset takes no
 * arguments.
 */
package com.zennerel.client.mvp.contract;

import java.util.List;

public interface PublishView {
    void publish(String upload_url, String filePath, String userName, String gender, String birth, String role, String display_name, List<String> imagePaths, String nickName);

    void reset();
}
