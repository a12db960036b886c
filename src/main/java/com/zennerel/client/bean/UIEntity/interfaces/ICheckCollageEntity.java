/*
 * Exposes a single join value as a string, which callers must interpret.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

public interface ICheckCollageEntity {
    String getJoin();
}
