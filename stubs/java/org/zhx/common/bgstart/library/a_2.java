/*
 * Stand-in for the OEM background-start helper (org.zhx.common.bgstart.library), which no registry
 * serves, under the names the app calls: a() is the single instance, a(Application) initialises
 * it with the application.
 */
package org.zhx.common.bgstart.library;

import android.app.Application;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();
    private Application mApplication;

    private a_2() {
    }

    public static a_2 a() {
        return INSTANCE;
    }

    public void a(Application application) {
        mApplication = application;
    }
}
