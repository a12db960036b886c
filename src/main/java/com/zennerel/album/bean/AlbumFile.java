/*
 * Immutable record of one image: its path, the folder name it is grouped under and its add time,
 * all set once in the constructor and only read afterwards.
 */
package com.zennerel.album.bean;

/**
 * 相册中的一张图片：本地路径、所在文件夹与添加时间
 */
public class AlbumFile {
    private final String path;
    private final String bucketName;
    private final long addDate;

    public AlbumFile(String path, String bucketName, long addDate) {
        this.path = path;
        this.bucketName = bucketName;
        this.addDate = addDate;
    }

    public String getPath() {
        return path;
    }

    public String getBucketName() {
        return bucketName;
    }

    public long getAddDate() {
        return addDate;
    }
}
