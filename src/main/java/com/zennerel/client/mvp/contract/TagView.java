/*
 * Single method, applyTags, which takes a token, a tagName and a list of tag strings.
 */
package com.zennerel.client.mvp.contract;

import java.util.List;

public interface TagView {

    void applyTags(String token, String tagName, List<String> tags);
}
