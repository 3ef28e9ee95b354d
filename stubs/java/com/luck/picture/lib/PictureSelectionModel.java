/*
 * Stand-in for PictureSelector 2.x (io.github.lucksiege:pictureselector), whose served builds need
 * libraries that are not served: opens the system's picker for the chosen kind of media and hands
 * the picked item back as a LocalMedia. The system's picker draws its own thumbnails, so the
 * image engine and window animation are kept for the real picker's screens only.
 */
package com.luck.picture.lib;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

public class PictureSelectionModel {
    static final String TAG = "PictureSelectorResult";
    private final FragmentActivity mActivity;
    private final int mChooseMode;
    private ImageEngine mImageEngine;
    private PictureWindowAnimationStyle mWindowAnimationStyle;

    PictureSelectionModel(FragmentActivity activity, int chooseMode) {
        mActivity = activity;
        mChooseMode = chooseMode;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        mImageEngine = engine;
        return this;
    }

    public PictureSelectionModel setPictureWindowAnimationStyle(PictureWindowAnimationStyle style) {
        mWindowAnimationStyle = style;
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        FragmentManager fm = mActivity.getSupportFragmentManager();
        PictureResultFragment fragment = (PictureResultFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PictureResultFragment();
            fm.beginTransaction().add(fragment, TAG).commitNow();
        }
        fragment.pick(PictureMimeType.mimeOf(mChooseMode), listener);
    }
}
