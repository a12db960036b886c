/*
 * Callback for a list item click, giving the clicked view and its position.
 */
package com.zennerel.client.album.listener;

import android.view.View;

/**
 * 列表Item点击事件
 */
public interface ItemClickListener {
    void onItemClick(View v, int position);
}
