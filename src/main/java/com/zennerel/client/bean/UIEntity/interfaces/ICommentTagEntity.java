/*
 * Tag entry with a name, a type id and a count, all as strings.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

public interface ICommentTagEntity {

    String getTagName();

    String getTypeId();

    String getCount();
}
