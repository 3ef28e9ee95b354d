/*
 * Stand-in for the OEM background-start helper (org.zhx.common.bgstart.library), which no registry
 * serves: the answer to a request for background-start and lock-screen rights.
 */
package org.zhx.common.bgstart.library.api;

public interface PermissionLisenter {
    void cancel();

    void onDenied();

    void onGranted();
}
