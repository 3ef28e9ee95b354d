/*
 * Contract for loaders that take one ImageConfig subtype and load the image it describes.
 */
package com.tornerel.basefram.imageloader;

public interface IImageLoader<T extends ImageConfig> {

    void loadImage(T imageConfig);

}
