/*
 * Requires only a comment identifier, returned as a string.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

public interface ICommentAppraiseEntity {
    String getCmntId();
}
