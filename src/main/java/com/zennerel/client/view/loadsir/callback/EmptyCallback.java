package com.zennerel.client.view.loadsir.callback;

import com.zennerel.android.hz.R;
import com.zennerel.baselib.views.loadsir.callback.Callback;

/**
 * Nothing to show: the page's empty placeholder; a click loads again.
 */
public class EmptyCallback extends Callback {

    @Override
    protected int onCreateView() {
        // Layout shown in place of the page while it has no data.
        return R.layout.callback_empty;
    }
}
