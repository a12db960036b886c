/*
 * Hands BargainOrderDetailAdapter a fresh empty list, so the adapter starts with no rows.
 */
package com.zennerel.client.mvp.ui.adapter;

import java.util.ArrayList;

/**
 * 空列表adapter
 */
public class EmptyListAdapter extends BargainOrderDetailAdapter {
    public EmptyListAdapter() {
        super(new ArrayList<>());
    }
}
