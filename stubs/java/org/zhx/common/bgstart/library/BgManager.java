/*
 * Stand-in for the OEM background-start helper (org.zhx.common.bgstart.library), which no registry
 * serves: getInstance() is the single instance, init(Application) initialises it with the
 * application.
 */
package org.zhx.common.bgstart.library;

import android.app.Application;

public final class BgManager {
    private static final BgManager INSTANCE = new BgManager();
    private Application mApplication;

    private BgManager() {
    }

    public static BgManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        mApplication = application;
    }
}
