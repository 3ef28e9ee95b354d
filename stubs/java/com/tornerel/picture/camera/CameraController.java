/*
 * Stand-in for the camera device behind the picture module, which is not here: it opens
 * Android's Camera as Robolectric provides it (refused, as on a device, without the camera
 * permission), previews on the given texture, switches the flash
 * between off and torch, focuses and zooms through the camera's parameters, and, having no
 * sensor, takes as its picture a JPEG of a plain grey frame of the preview size.
 */
package com.tornerel.picture.camera;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class CameraController {
    /** Flash modes as the camera screen reads them. */
    public static final int FLASH_TORCH = 3;
    public static final int FLASH_OFF = 4;

    private static CameraController instance;
    private final Application application;
    private int cameraId;
    private Camera camera;
    private int flashMode = FLASH_OFF;
    private int width;
    private int height;

    private CameraController(Application application) {
        this.application = application;
    }

    public static synchronized CameraController getInstance(Application application) {
        if (instance == null) {
            instance = new CameraController(application);
        }
        return instance;
    }

    public void selectCamera(int cameraId) {
        this.cameraId = cameraId;
    }

    public void openCamera(SurfaceTexture surfaceTexture, int width, int height) {
        closeCamera();
        this.width = width;
        this.height = height;
        if (application.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            throw new RuntimeException("Fail to connect to camera service");
        }
        camera = Camera.open(cameraId);
        try {
            camera.setPreviewTexture(surfaceTexture);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        applyFlash();
        camera.startPreview();
    }

    public void closeCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public boolean isFlashSupported() {
        return application.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    public int getFlashMode() {
        return flashMode;
    }

    public void switchFlash(SurfaceTexture surfaceTexture, int width, int height) {
        flashMode = flashMode == FLASH_TORCH ? FLASH_OFF : FLASH_TORCH;
        applyFlash();
    }

    public void handleFocus(float x, float y) {
        if (camera != null) {
            camera.autoFocus(null);
        }
    }

    public void handleZoom(boolean isAdd) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (parameters.isZoomSupported()) {
            int zoom = parameters.getZoom() + (isAdd ? 1 : -1);
            parameters.setZoom(Math.max(0, Math.min(parameters.getMaxZoom(), zoom)));
            camera.setParameters(parameters);
        }
    }

    public void takePicture(Camera.PictureCallback callback) {
        Camera taking = camera;
        Bitmap frame = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GRAY);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        new Handler(Looper.getMainLooper()).post(() -> callback.onPictureTaken(jpeg.toByteArray(), taking));
    }

    private void applyFlash() {
        if (camera != null && isFlashSupported()) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(flashMode == FLASH_TORCH ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        }
    }
}
