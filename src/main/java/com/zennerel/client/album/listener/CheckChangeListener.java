/*
 * Callback for a checked-state change, carrying the button and its list position.
 */
package com.zennerel.client.album.listener;

import android.widget.CompoundButton;

public interface CheckChangeListener {
    void onCheckChanged(CompoundButton button, int position, boolean checked);
}
