/*
 * Stand-in for MVPArms (me.jessyan:arms 2.5), which no registry serves: the Application stages a
 * ConfigModule can take part in.
 */
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

public interface AppLifecycles {
    void attachBaseContext(Context base);

    void onCreate(Application application);

    void onTerminate(Application application);
}
