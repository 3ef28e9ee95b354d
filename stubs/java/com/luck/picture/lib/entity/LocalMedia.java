/*
 * Stand-in for PictureSelector 2.x (io.github.lucksiege:pictureselector): a picked item, by its
 * URI and, where it can be found, its file path.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;
    private final String realPath;

    public LocalMedia(String path, String realPath) {
        this.path = path;
        this.realPath = realPath;
    }

    public String getPath() {
        return path;
    }

    public String getRealPath() {
        return realPath;
    }
}
