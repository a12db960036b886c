/*
 * Shows the already chosen album files as a RecyclerView list of thumbnails and reports item
 * clicks. Each bind loads the file's image path into the holder's image view and attaches the
 * click listener again.
 */
package com.zennerel.client.album.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zennerel.album.bean.AlbumFile;
import com.zennerel.android.hz.R;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.album.listener.ItemClickListener;

import java.util.List;

/**
 * 已选择图片适配
 */
public class ChoseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list, held by reference; a null list yields zero items.
     */
    private List<AlbumFile> files;
    private ItemClickListener listener;

    public ChoseAdapter(List<AlbumFile> files, ItemClickListener listener) {
        this.files = files;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_chose, parent, false);
        return new ChoseViewHolder(view);
    }

    /**
     * Binding runs each time a holder is reused, so both the image and the click handler are reset
     * to the current position's data.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ChoseViewHolder)holder).bindFile(files.get(position));
        ((ChoseViewHolder)holder).bindListener(listener);
    }

    @Override
    public int getItemCount() {
        return files == null ? 0 : files.size();
    }

    static final class ChoseViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public ChoseViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.album_chose_IvImg);
        }

        /**
         * A null entry skips loading and leaves whatever image the view already shows.
         */
        private void bindFile(AlbumFile albumFile) {
            if (albumFile != null) {
                ImageLoader.loadImage(image, albumFile.getPath());
            }
        }

        private void bindListener(final ItemClickListener listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read with getAdapterPosition when the click happens, so it
                    // follows later inserts or removals rather than the position at bind time.
                    if (listener != null) {
                        listener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
        }
    }
}
