/*
 * Shows the album folder grid in a popup anchored to a view, remembers which folder was picked,
 * and reports picks and dismissal to a listener. Each call to show builds a fresh popup and
 * adapter, seeded with the last picked index, and shows the state helper passed in. Both the
 * explicit dismiss and the popup's own dismiss listener hide that helper again.
 */
package com.zennerel.client.album.popup;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.zennerel.album.bean.AlbumFolder;
import com.zennerel.android.hz.R;
import com.zennerel.baselib.state.MultiStateHelper;
import com.zennerel.baselib.views.grid.GridLayoutList;
import com.zennerel.client.album.adapter.FolderAdapter;
import com.zennerel.client.mvp.ui.popup.PopupHelper;

import java.util.List;

public class FolderPopup {
    private Activity activity;
    private PopupWindow popup;
    private MultiStateHelper callback;

    private GridLayoutList gridView;
    private FolderAdapter adapter;
    /**
     * Starts at 0, so the first folder carries the chosen mark until another folder is picked.
     */
    private int selectedIndex;

    public FolderPopup(Activity activity, MultiStateHelper callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void show(View anchor, List<AlbumFolder> folders, final FolderSelectListener listener) {
        // A null or empty list shows nothing and leaves the previous popup and listener fields
        // untouched.
        if (folders == null || folders.size() == 0) {
            return;
        }

        popup = PopupHelper.showPopup(this.activity, R.layout.pop_album_folder, anchor, true, false);

        gridView = (GridLayoutList) popup.getContentView().findViewById(R.id.album_folder_GlFolder);

        adapter = new FolderAdapter(folders, selectedIndex);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new GridLayoutList.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int index) {
                // The index is stored before the listener is notified, and onFolderSelected runs
                // before dismiss, so the listener receives onFolderSelected ahead of onDismissed.
                selectedIndex = index;
                if (listener != null) {
                    listener.onFolderSelected(index);
                }
                dismiss();
            }
        });

        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.hide();
                }

                if (listener != null) {
                    listener.onDismissed();
                }
            }
        });

        if (callback != null && !callback.isShowing()) {
            callback.show();
        }
    }

    public void dismiss() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }

        if (callback != null) {
            callback.hide();
        }
    }

    public interface FolderSelectListener {
        void onFolderSelected(int index);
        void onDismissed();
    }
}
