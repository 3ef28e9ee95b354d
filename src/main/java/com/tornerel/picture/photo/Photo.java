/*
 * Pairs a media id with a file path; only the path has a getter.
 */
package com.tornerel.picture.photo;

/**
 * 相册里的一张图片
 */
public class Photo {
    private final int id;
    private final String path;

    public Photo(int id, String path) {
        this.id = id;
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
