/*
 * Stand-in for PictureSelector 2.x (io.github.lucksiege:pictureselector): told when an image
 * starts and ends loading.
 */
package com.luck.picture.lib.listener;

public interface OnImageCompleteCallback {
    void onShowLoading();

    void onHideLoading();
}
