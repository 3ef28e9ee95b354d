/*
 * Camera capture screen that previews through a TextureView, takes one photo and returns its file
 * path to the caller. initData binds the views and gets the CameraController; onResume opens the
 * preview at once when the texture is ready or waits for surfaceListener, and onPause closes the
 * camera again. The progress bar doubles as the shutter: pictureCallback hides the controls, saves
 * the image bytes on an io thread rotated by the angle the orientation listener last recorded,
 * then on the main thread either returns the path with RESULT_OK or deletes the file and shows the
 * controls again.
 */
package com.tornerel.picture;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.tornerel.baseproject.mvp.activity.BaseExtendableActivity;
import com.tornerel.baseproject.utils.FileUtils;
import com.tornerel.earthquakewarn.sc.R;
import com.tornerel.picture.camera.CameraController;
import com.tornerel.picture.camera.CameraProgressBar;
import com.tornerel.picture.camera.CameraView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CameraActivity extends BaseExtendableActivity {

    private TextureView textureView;
    private CameraView cameraView;
    private CameraProgressBar progressBar;
    private TextView flashTextView;
    private View closeView;
    private TextView photoTextView;

    private CameraController cameraController;
    /**
     * Set when a capture starts and cleared on failure or pause; the close button deletes the file
     * it names.
     */
    private String photoPath;

    /**
     * Degrees to rotate the saved photo (0, 90, -90 or 180), written by orientationListener and
     * read when the save runs.
     */
    private int photoRotation;
    private OrientationEventListener orientationListener;

    /**
     * The caller gets the saved file path in the photoPath extra of the result for requestCode.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, CameraActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Only torch and off are mapped; any other mode leaves the label and selection as they were.
     */
    private void updateFlashIcon() {
        switch (cameraController.getFlashMode()) {
            case CameraController.FLASH_TORCH:
                flashTextView.setSelected(true);
                flashTextView.setText(R.string.cameraFlashOpen);
                break;
            case CameraController.FLASH_OFF:
                flashTextView.setSelected(false);
                flashTextView.setText(R.string.cameraFlashClose);
                break;
        }
    }

    private TextureView.SurfaceTextureListener surfaceListener = new TextureView.SurfaceTextureListener() {

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            startPreview(surfaceTexture, width, height);
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            // Returning true lets the TextureView release the SurfaceTexture itself once it is
            // destroyed.
            return true;
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {

        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

        }
    };

    /**
     * The negative button just closes the screen; the positive button opens this app's system
     * details page and closes the screen too, so either choice ends the capture with no photo path
     * returned.
     */
    private void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.cameraPer);
        builder.setMessage(R.string.cameraPerDes);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
                dialog.cancel();
                finish();
            }
        });
        builder.create().show();

    }

    /**
     * Shows the shutter before opening; a RuntimeException from opening the camera is treated as
     * missing camera access and leads to the permission dialog instead of a preview.
     */
    private void startPreview(final SurfaceTexture surfaceTexture, int width, int height) {
        showProgress(true);
        try {
            cameraController.openCamera(surfaceTexture, width, height);
        } catch (RuntimeException e) {
           showPermissionDialog();
        }
    }

    /**
     * Shows or hides the shutter and flash toggle together; hiding them while a photo is saved
     * keeps a second capture from starting, and showing them still keeps the flash toggle hidden
     * on cameras without flash.
     */
    private void showProgress(boolean isShow) {
        if (isShow) {
            progressBar.setVisibility(View.VISIBLE);
            flashTextView.setVisibility(cameraController.isFlashSupported() ? View.VISIBLE
                    : View.INVISIBLE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
            flashTextView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_camera;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        textureView = findViewById(R.id.mTextureView);
        cameraView = findViewById(R.id.mCameraView);
        progressBar = findViewById(R.id.mProgressbar);
        flashTextView = findViewById(R.id.tv_flash);
        closeView = findViewById(R.id.iv_close);
        findViewById(R.id.rl_bottom);
        photoTextView = findViewById(R.id.tv_photo);
        cameraController = CameraController.getInstance(getApplication());
        cameraController.selectCamera(0);
        flashTextView
                .setVisibility(cameraController.isFlashSupported() ? View.VISIBLE
                        : View.INVISIBLE);
        updateFlashIcon();
        cameraView.setOnViewTouchListener(new CameraView.OnCameraTouchListener() {

            @Override
            public void onZoom(boolean isAdd) {
                cameraController.handleZoom(isAdd);
            }

            @Override
            public void onFocus(float x, float y) {
                cameraController.handleFocus(x, y);
            }
        });

        // Enabled in onResume, disabled in onPause and onDestroy.
        orientationListener = new OrientationEventListener(getApplication()) {
            @Override
            public void onOrientationChanged(int orientation) {
                Log.d("CameraActivity", "onOrientationChanged: " + orientation);
                // ORIENTATION_UNKNOWN is reported when the device lies flat; returning here keeps
                // the last rotation instead of resetting it.
                if (ORIENTATION_UNKNOWN == orientation) return;
                // Exact values 45, 135, 225 and 315 fall to the later branches: 90 gives 90, 270
                // gives -90, 180, 135 or 225 gives 180, and 10, 350, 45 or 315 gives 0.
                if (orientation > 45 && orientation < 315 && (orientation < 135 || orientation > 225)) {
                    if (orientation > 45 && orientation < 135) {
                        photoRotation = 90;
                    } else {
                        photoRotation = -90;
                    }
                } else if (orientation > 45 && orientation < 315) {
                    photoRotation = 180;
                } else {
                    photoRotation = 0;
                }
            }
        };

        // The shutter, close, flash and photo views all send their clicks to this activity.
        progressBar.setOnClickListener(this);
        closeView.setOnClickListener(this);
        flashTextView.setOnClickListener(this);
        photoTextView.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        cameraView.release();
        if (orientationListener != null) {
            orientationListener.disable();
            orientationListener = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (orientationListener != null) {
            orientationListener.disable();
        }
        // The camera is released on every pause and reopened by onResume.
        cameraController.closeCamera();
        photoPath = null;
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (orientationListener != null) {
            // Without an orientation sensor the listener stays off, so photoRotation keeps its
            // last value, 0 if never set.
            if (orientationListener.canDetectOrientation()) {
                orientationListener.enable();
            } else {
                orientationListener.disable();
            }
        }
        // After a pause the texture may still exist and then won't report availability again, so
        // the preview is opened directly; otherwise the listener opens it once the surface is
        // ready.
        if (textureView.isAvailable()) {
            startPreview(textureView.getSurfaceTexture(), textureView.getWidth(), textureView.getHeight());
        } else {
            textureView.setSurfaceTextureListener(surfaceListener);
        }
    }

    @Override
    public void viewClick(View v) {
        if (v.getId() == R.id.mProgressbar) {
            cameraController.takePicture(pictureCallback);
        } else if (v.getId() == R.id.iv_close) {
            // Deletes the file of a capture still pending before leaving.
            if (photoPath != null) {
                FileUtils.delteFiles(new File(photoPath));
            }
            finish();
        } else if (v.getId() == R.id.tv_flash) {
            cameraController.switchFlash(textureView.getSurfaceTexture(),
                    textureView.getWidth(), textureView.getHeight());
            // The label is refreshed from the controller's mode rather than toggled locally, so it
            // shows whatever mode switchFlash actually set.
            updateFlashIcon();
        }

    }

    private Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {

        @Override
        public void onPictureTaken(final byte[] bytes, Camera camera) {
            // Hides the shutter at once so no second picture is requested while this one is saved.
            showProgress(false);
            // The path is chosen on the main thread. The background save and the success branch
            // read their own copy, which a pause clearing the field can't take away.
            photoPath = FileUtils.getUploadPhotoFile(CameraActivity.this);
            final String savePath = photoPath;
            Observable observable = Observable.create(new ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                    // photoRotation is read here on the io thread, so the angle used is the one
                    // current when the save runs.
                    boolean result = FileUtils.savePhoto(savePath, bytes, photoRotation);
                    // A thrown exception goes to onError, which takes the failure branch below.
                    emitter.onNext(result);
                }
            });
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<Boolean>(com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(CameraActivity.this).rxErrorHandler()) {
                        @Override
                        public void onNext(Boolean result) {
                            // result is a boxed Boolean, so null is checked before unboxing and
                            // only true counts as success.
                            if (result != null && result) {
                                // On success the file is also added to the gallery, and its path
                                // goes back to the caller before the screen closes.
                                FileUtils.saveToGallery(CameraActivity.this, savePath);
                                Intent intent = new Intent();
                                intent.putExtra("photoPath", savePath);
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            } else {
                                // Failure restores the controls so the user can try again, and
                                // removes any partial file.
                                showProgress(true);
                                if (photoPath != null) {
                                    FileUtils.delteFiles(new File(photoPath));
                                }
                                photoPath = null;
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            // super.onError passes the throwable to the app's RxErrorHandler,
                            // which decides how it is reported.
                            super.onError(t);
                            onNext(false);
                        }
                    });
        }
    };

}
