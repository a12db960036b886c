package com.zennerel.baselib.utils.picker;

/**
 * The photo picker's side of a screen that lets the user choose a picture.
 */
public class PickerHelper {

    /**
     * Implemented by the screen; the picker calls back with what the user chose.
     */
    public interface PickerCallback {
        /** The user chose to pick from the album. */
        void openAlbum();

        /** The user closed the picker without choosing. */
        void onAlbumCancel();
    }
}
