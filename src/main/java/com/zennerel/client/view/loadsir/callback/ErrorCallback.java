package com.zennerel.client.view.loadsir.callback;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.views.loadsir.callback.Callback;

/**
 * Loading failed: the message and a click to try again.
 */
public class ErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        // Layout shown in place of the page after a failed load.
        return R.layout.callback_error;
    }
}
