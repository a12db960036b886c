package com.zennerel.client.view.loadsir.callback;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.views.loadsir.callback.Callback;

/**
 * A spinner while the page loads.
 */
public class LoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        // Layout shown over the page until the load ends.
        return R.layout.callback_loading;
    }

    /** Clicking the spinner starts no second load. */
    @Override
    protected boolean reloadOnClick() {
        return false;
    }
}
