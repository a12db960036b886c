package com.zennerel.client.mvp.ui.listener;

import android.view.View;

/**
 * A row's delete button was tapped.
 */
public interface OnDeleteClickListener {
    /**
     * Gets the tapped view and the position of its row.
     */
    void onDeleteClick(View view, int position);
}
