/*
 * Two calls: copyText receives text, and pasteText receives a query string.
 */
package com.zennerel.client.mvp.contract;

public interface ClipboardView {

    void copyText(String text);

    void pasteText(String query);
}
