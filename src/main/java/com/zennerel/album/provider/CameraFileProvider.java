/*
 * Empty FileProvider subclass; all content-URI file sharing behaviour is inherited from
 * FileProvider.
 */
package com.zennerel.album.provider;

import android.support.v4.content.FileProvider;

public class CameraFileProvider extends FileProvider {
}
