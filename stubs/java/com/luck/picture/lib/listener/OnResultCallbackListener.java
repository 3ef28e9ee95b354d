/*
 * Stand-in for PictureSelector 2.x (io.github.lucksiege:pictureselector): told what was picked, or
 * that the picker was left.
 */
package com.luck.picture.lib.listener;

import java.util.List;

public interface OnResultCallbackListener<T> {
    void onResult(List<T> result);

    void onCancel();
}
