/*
 * A RecyclerView holder that stores itself in its item view's tag, plus a helper that inflates a
 * row layout against a parent.
 */
package com.zennerel.client.mvp.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemViewHolder extends RecyclerView.ViewHolder {

    public static View inflate(ViewGroup parent, int resId) {
        // attachToRoot is false, so the parent's layout params apply while RecyclerView adds the
        // view itself later.
        View view = LayoutInflater.from(parent.getContext()).inflate(resId, parent, false);
        return view;
    }

    public ItemViewHolder(View itemView) {
        super(itemView);
        // Lets code holding only the view recover the holder with getTag().
        itemView.setTag(this);
    }

}
