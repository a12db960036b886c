/*
 * Folder that groups images under one name, collecting them in the order they are added through
 * addAlbumFile.
 */
package com.zennerel.album.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册文件夹：名称与其中的图片
 */
public class AlbumFolder {
    private final String name;
    /**
     * The live list: getAlbumFiles hands out this same list, so changes made through it show in
     * getAlbumFileSize, and duplicates are kept and counted.
     */
    private final List<AlbumFile> albumFiles = new ArrayList<>();

    public AlbumFolder(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<AlbumFile> getAlbumFiles() {
        return albumFiles;
    }

    public int getAlbumFileSize() {
        return albumFiles.size();
    }

    public void addAlbumFile(AlbumFile file) {
        albumFiles.add(file);
    }
}
