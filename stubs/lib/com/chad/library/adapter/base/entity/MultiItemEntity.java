package com.chad.library.adapter.base.entity;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by the registry): the item contract
 * of a multi-type adapter, whose type picks the item layout.
 */
public interface MultiItemEntity {
    int getItemType();
}
