/*
 * Contract for popup bodies: build the view, and give the animation style and dim level.
 */
package com.zennerel.client.mvp.ui.popup;

import android.app.Activity;
import android.view.View;

public interface PopupContent {

    View createView(Activity activity);

    int getAnimStyle();

    float getDimAmount();
}
