package com.zennerel.client.upload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Readies chosen pictures for upload off the main thread: each is scaled down so that its longer
 * side is at most maxSize pixels and saved as a JPEG in the cache. The callback hears when the
 * work starts and gets the files to send (a picture that can't be read is sent as it is).
 */
public class AsyncImageUploader extends AsyncTask<String, Void, List<String>> {
    private final int maxSize;
    private final File cacheDir;
    private final UploadCallback callback;

    public AsyncImageUploader(int maxSize, Context context, UploadCallback callback) {
        this.maxSize = maxSize;
        this.cacheDir = context.getCacheDir();
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        if (callback != null) callback.onLoadMore();
    }

    @Override
    protected List<String> doInBackground(String... paths) {
        List<String> result = new ArrayList<>();
        for (String path : paths) {
            // The results keep the order of the given paths.
            result.add(scale(path));
        }
        return result;
    }

    private String scale(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // This reads only the size, with no pixels; a size of 0 or below means the file can't be
        // read as a picture.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return path;
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Finds the largest power-of-two step that keeps the longer side at least maxSize. A 4000
        // px side with maxSize 1280 gives 2, decoding at 2000 px.
        while (longer / (options.inSampleSize * 2) >= maxSize) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) return path;
        // Then exact scaling: 1280 / 2000 = 0.64 gives a 1280 px longer side. A picture already
        // within maxSize stays as it is.
        float ratio = Math.min(1f, maxSize / (float) Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (ratio < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * ratio),
                    Math.round(bitmap.getHeight() * ratio), true);
            bitmap.recycle();
            bitmap = scaled;
        }
        // The time and source name keep names apart across uploads; the output is JPEG whatever
        // the source format.
        File out = new File(cacheDir, "upload_" + System.currentTimeMillis() + "_" + new File(path).getName() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            return out.getAbsolutePath();
        } catch (IOException e) {
            return path;
        } finally {
            // Runs on success and on failure, freeing the pixels once written.
            bitmap.recycle();
        }
    }

    @Override
    protected void onPostExecute(List<String> paths) {
        if (callback != null) callback.onImagesSelected(paths);
    }

    public interface UploadCallback {
        /** The pictures are being readied. */
        void onLoadMore();

        /** The pictures to send. */
        void onImagesSelected(List<String> paths);

        /** The pictures to send, chosen under a title. */
        void onImagesSelectedWithTitle(String title, List<String> paths);
    }
}
