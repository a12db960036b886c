/*
 * Maps a LoadStatus to the matching load-more call on the adapter; a null adapter is ignored, and
 * any other status leaves the footer as it is.
 */
package com.zennerel.client.view.recyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zennerel.client.mvp.ui.user.LoadStatus;

/**
 * Applies a page result to the adapter's load-more footer.
 */
public class LoadMoreHelper {

    public static void setLoadStatus(BaseQuickAdapter adapter, LoadStatus status) {
        if (adapter == null) return;
        switch (status) {
            case COMPLETED:
                adapter.loadMoreComplete();
                break;
            case NO_MORE:
                adapter.loadMoreEnd();
                break;
            case ERROR:
                adapter.loadMoreFail();
                break;
        }
    }
}
