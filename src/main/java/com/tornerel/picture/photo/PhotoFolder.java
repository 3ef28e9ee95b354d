/*
 * Wraps a list of photos and copies the given list, so later changes the caller makes to its own
 * list do not reach the folder.
 */
package com.tornerel.picture.photo;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册里的一个文件夹，选图器按文件夹分页
 */
public class PhotoFolder {
    private final List<Photo> photos;

    public PhotoFolder(List<Photo> photos) {
        this.photos = new ArrayList<>(photos);
    }

    public List<Photo> getPhotos() {
        return photos;
    }
}
