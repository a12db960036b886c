/*
 * Single-method contract; saveEdit receives a type string and a value string.
 */
package com.zennerel.client.mvp.contract;

public interface EditView {

    void saveEdit(String type, String string);
}
