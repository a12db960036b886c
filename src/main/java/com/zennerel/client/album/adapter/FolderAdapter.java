/*
 * Fills a grid of album folders for a folder picker. Each cell shows a cover image, a label with
 * the file count, and a mark on the selected cell. getItemView reuses a passed-in cell when there
 * is one and binds it through its holder. The selected index is fixed when the adapter is built,
 * so showing a new selection needs a new adapter.
 */
package com.zennerel.client.album.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennerel.album.bean.AlbumFolder;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.views.grid.GridAdapter;
import com.zennerel.client.image.ImageLoader;
import com.zennerel.client.mvp.ui.adapter.holder.ItemViewHolder;

import java.util.List;
import java.util.Locale;

public class FolderAdapter extends GridAdapter {
    private List<AlbumFolder> folders;
    /**
     * Index of the cell drawn with the chosen mark; every bind compares it with the cell's
     * position.
     */
    private int selectedIndex;

    public FolderAdapter(List<AlbumFolder> folders, int selectedIndex) {
        this.folders = folders;
        this.selectedIndex = selectedIndex;
    }

    @Override
    protected int getCount() {
        return folders == null ? 0 : folders.size();
    }

    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        // A holder is built only for a fresh cell; the getTag cast below relies on that holder
        // being stored as the cell's tag.
        if (convertView == null) {
            convertView = FolderViewHolder.inflate(parent, R.layout.item_album_folder);
            new FolderViewHolder(convertView);
        }

        FolderViewHolder holder = (FolderViewHolder) convertView.getTag();
        holder.bindFolder(folders.get(position), position);
        holder.setChosen(selectedIndex == position);

        return convertView;
    }

    static class FolderViewHolder extends ItemViewHolder {
        ImageView image, selectedMark;
        TextView nameText;

        public FolderViewHolder(View itemView) {
            super(itemView);

            image = (ImageView) itemView.findViewById(R.id.album_folder_IvImg);
            selectedMark = (ImageView) itemView.findViewById(R.id.album_folder_IvChose);
            nameText = (TextView) itemView.findViewById(R.id.album_folder_TvFolderName);
        }

        /**
         * The cover is the first file's path, or a default drawable when the folder has no files.
         * Position 0 always shows the fixed all-images label instead of the folder name. A count
         * is appended only for non-empty folders, so a folder holding 12 files reads name(12).
         */
        public void bindFolder(AlbumFolder folder, int position) {
            if (folder != null) {
                if (folder.getAlbumFiles() != null && folder.getAlbumFiles().size() > 0) {
                    ImageLoader.loadImage(image, folder.getAlbumFiles().get(0).getPath());
                } else {
                    image.setImageResource(R.drawable.default1vs1);
                }

                if (position == 0) {
                    nameText.setText("全部图片");
                } else {
                    nameText.setText(folder.getName());
                }
                if (folder.getAlbumFiles() != null && folder.getAlbumFiles().size() > 0) {
                    nameText.append(String.format(Locale.CHINA, "(%d)", folder.getAlbumFileSize()));
                }
            }
        }

        public void setChosen(boolean isChosen) {
            // INVISIBLE rather than GONE keeps the mark's space, so cells do not shift when the
            // selection changes.
            selectedMark.setVisibility(isChosen ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
