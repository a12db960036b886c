/*
 * Single method, previewFile, which receives a path and a name.
 */
package com.zennerel.client.mvp.contract;

public interface PreviewView {

    void previewFile(String path, String name);
}
