/*
 * Stand-in for PictureSelector 2.x (io.github.lucksiege:pictureselector), whose served builds need
 * libraries that are not served: the subset the app calls, choosing one picture through the
 * system's picker.
 */
package com.luck.picture.lib;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

public final class PictureSelector {
    private final FragmentActivity mActivity;

    private PictureSelector(FragmentActivity activity) {
        mActivity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector((FragmentActivity) activity);
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(mActivity, chooseMode);
    }
}
