/*
 * Binds a list of AlbumFile to a RecyclerView grid. When showCamera is set, a camera cell comes
 * first and every image shifts down one position. getFile maps an adapter position to a file and
 * returns null for the camera cell. The adapter keeps no check state of its own: each bind reads
 * it from the shared checkedPaths list. Each user toggle is reported to the CheckChangeListener
 * with the adapter position, and that listener updates the list and asks for a rebind. Tapping an
 * image cell toggles its box, and tapping the camera cell calls the ItemClickListener.
 */
package com.zennerel.client.album.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.zennerel.album.bean.AlbumFile;
import com.zennerel.android.hz.R;
import com.zennerel.client.album.listener.CheckChangeListener;
import com.zennerel.client.album.listener.ItemClickListener;
import com.zennerel.client.image.ImageLoader;

import java.util.List;

/**
 * 相册图片网格：可选的拍照入口在首位，其后每张图片带一个勾选框
 */
public class AlbumImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These view types separate the camera cell from image cells.
     */
    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_IMAGE = 2;

    private final boolean showCamera;
    private final List<String> checkedPaths;
    /**
     * Null until setFiles is first called, and counted as zero items until then.
     */
    private List<AlbumFile> files;
    private ItemClickListener cameraListener;
    private CheckChangeListener checkListener;

    /**
     * checkedPaths is held, not copied: the activity changes it and the grid reads it on bind.
     */
    public AlbumImageAdapter(boolean showCamera, List<String> checkedPaths) {
        this.showCamera = showCamera;
        this.checkedPaths = checkedPaths;
    }

    /**
     * The given list is held, not copied, and the whole grid is rebound.
     */
    public void setFiles(List<AlbumFile> files) {
        this.files = files;
        notifyDataSetChanged();
    }

    public void setCameraListener(ItemClickListener cameraListener) {
        this.cameraListener = cameraListener;
    }

    public void setCheckListener(CheckChangeListener checkListener) {
        this.checkListener = checkListener;
    }

    /**
     * The file shown at an adapter position, or null for the camera cell.
     */
    public AlbumFile getFile(int position) {
        // For example, with the camera shown, position 3 maps to files index 2, and position 0
        // maps to -1, which gives null.
        int index = showCamera ? position - 1 : position;
        return index < 0 || files == null ? null : files.get(index);
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the camera cell, and only when showCamera is set.
        return showCamera && position == 0 ? TYPE_CAMERA : TYPE_IMAGE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_CAMERA) {
            // The camera cell needs no child views, so an empty anonymous subclass is used,
            // because ViewHolder is abstract.
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_album_camera, parent, false)) {
            };
        }
        return new ImageViewHolder(inflater.inflate(R.layout.item_album_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The holder's class decides the binding path, matching the type chosen in
        // onCreateViewHolder.
        if (holder instanceof ImageViewHolder) {
            final ImageViewHolder imageHolder = (ImageViewHolder) holder;
            AlbumFile file = getFile(position);
            ImageLoader.loadImage(imageHolder.image, file.getPath());
            // The listener is cleared first so setting the recycled box's state reports nothing.
            imageHolder.checkBox.setOnCheckedChangeListener(null);
            // The contains call is a linear scan of the picked paths on every bind.
            imageHolder.checkBox.setChecked(checkedPaths.contains(file.getPath()));
            imageHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (checkListener != null) {
                        // The current adapter position is read at click time, not the bound one,
                        // because the holder may have moved since. A negative value becomes null
                        // in getFile.
                        checkListener.onCheckChanged(buttonView, imageHolder.getAdapterPosition(), isChecked);
                    }
                }
            });
            imageHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // toggle goes through setChecked, so the listener above reports it like a tap
                    // on the box itself.
                    imageHolder.checkBox.toggle();
                }
            });
        } else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cameraListener != null) {
                        // The camera cell reports its position, which is 0 while it is shown.
                        cameraListener.onItemClick(v, holder.getAdapterPosition());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // For example, 10 files with the camera shown gives 11 cells.
        return (files == null ? 0 : files.size()) + (showCamera ? 1 : 0);
    }

    /**
     * Caches the image and check box views of one cell.
     */
    static final class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        CheckBox checkBox;

        ImageViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.album_image_IvImg);
            checkBox = (CheckBox) itemView.findViewById(R.id.album_image_CbCheck);
        }
    }
}
