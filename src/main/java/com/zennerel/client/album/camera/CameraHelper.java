/*
 * Starts the system camera so that it writes a photo into the app's root directory, and later
 * gives back that photo's path. takePhoto must run first, because it picks a new time-stamped file
 * name and getImagePath rebuilds the path from that same name.
 */
package com.zennerel.client.album.camera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.text.format.DateFormat;

import com.zennerel.baselib.helper.AppContext;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

public class CameraHelper {
    private Activity activity;
    private File imageFile;
    private String imageName;

    /**
     * Must match the app's declared FileProvider authority; MddApp.getDownloadFileProvider returns
     * the same string.
     */
    private String authority = "com.zennerel.android.hz.FileProvider";

    public CameraHelper(Activity activity) {
        this.activity = activity;
    }

    public String getImagePath() {
        return AppContext.getInstance(activity).getRootPath() + "/" + imageName;
    }

    public void takePhoto(int requestCode) {
        Intent captureIntent = buildCaptureIntent(activity);
        activity.startActivityForResult(captureIntent, requestCode);
    }

    @NonNull
    private Intent buildCaptureIntent(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        imageName = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
        imageFile = new File(AppContext.getInstance(activity).getRootPath(), imageName);
        Uri imageUri = Uri.fromFile(imageFile);

        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(activity, authority, imageFile);
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        return intent;
    }
}
