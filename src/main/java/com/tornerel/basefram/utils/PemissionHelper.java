/*
 * Starts camera and storage permission requests that take granted and denied callbacks and pass
 * them, with a group name, to the shared request method.
 */
package com.tornerel.basefram.utils;

public class PemissionHelper {

    /**
     * Passes the name CAMERA, not a full android.permission string.
     */
    public static void requestCamera(OnPermissionGrantedListener onPermissionGrantedListener,OnPermissionDeniedListener onPermissionDeniedListener) {
        request(onPermissionGrantedListener,onPermissionDeniedListener, "CAMERA");
    }

    public static void requestStorage(OnPermissionGrantedListener onPermissionGrantedListener,OnPermissionDeniedListener onPermissionDeniedListener) {
        request(onPermissionGrantedListener,onPermissionDeniedListener, "STORAGE");
    }

    private static void request(OnPermissionGrantedListener onPermissionGrantedListener,OnPermissionDeniedListener onPermissionDeniedListener,  String... permissions) {
    }

    /**
     * 成功回调
     */
    public interface OnPermissionGrantedListener {
        void onPermissionGranted();
    }

    /**
     * 失败回调
     */
    public interface OnPermissionDeniedListener {
        void onPermissionDenied();
    }

}
