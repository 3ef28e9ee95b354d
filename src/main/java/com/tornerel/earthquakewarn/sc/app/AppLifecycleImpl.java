/*
 * Runs application-wide setup when the framework calls onCreate through the AppLifecycles
 * interface. It keeps the Application in a static field and starts URL switching. It initializes
 * the sound player, the MQTT reboot receiver, the utility library, screen adaptation and Bugly
 * crash reporting. It also installs a handler that reacts to token-expiry and repeat-login
 * messages by clearing the saved account and sending the user to the login screen.
 * attachBaseContext and onTerminate do nothing.
 */
package com.tornerel.earthquakewarn.sc.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.tornerel.baseproject.Config;
import com.tornerel.baseproject.ServerHost;
import com.tornerel.baseproject.data.AccountManager;
import com.tornerel.earthquakewarn.sc.login.mvp.view.activity.LoginActivity;
import com.tornerel.earthquakewarn.sc.mqtt.MqttRebootReceiver;
import com.tornerel.earthquakewarn.sc.utils.alert.SoundPlayer;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.tencent.bugly.crashreport.CrashReport;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class AppLifecycleImpl implements AppLifecycles {
    /**
     * Assigned only in onCreate, so getApplication returns null if it is read before the framework
     * has called onCreate.
     */
    static private Application sApplication;

    /**
     * Turns on adaptation for custom fragments and makes the units manager support both dp and
     * millimetre subunits.
     */
    private void configureAutoSize() {
        AutoSizeConfig.getInstance().setCustomFragment(true)
                .getUnitsManager().setSupportDP(true)
                .setSupportSubunits(Subunits.MM);
    }

    public static Application getApplication() {
        return sApplication;
    }

    @Override
    public void onCreate(Application application) {
        sApplication = application;

        //开启高级模式
        RetrofitUrlManager.getInstance().startAdvancedModel(ServerHost.of("http://203.0.113.10:8002/"));
        SoundPlayer.init(application);
        MqttRebootReceiver.register(application);
        Utils.init(application);//工具类初始化
        // 账号失效时清除账号并回到登录页
        AppManager.getAppManager().setHandleListener((type, message) -> {
            switch (message.what) {
                case Config.TOKEN_INVALID:
                case Config.TOKEN_INVALIDI:
                case Config.TOKEN_INVALID2:
                    // The account is cleared before the top-activity check, so it is cleared even
                    // when there is no activity to redirect from.
                    AccountManager.getInstance(application).clearAccount();
                    Activity topActivity = AppManager.getAppManager().getTopActivity();
                    if (topActivity != null) {
                        // Closes the activities of the top activity's class, then uses that same
                        // activity as the context for opening the login screen before finishing
                        // it.
                        AppManager.getAppManager().killActivity(topActivity.getClass());
                        LoginActivity.start(topActivity);
                        topActivity.finish();
                    }
                    break;
                case Config.REPEAT_LOGIN:
                    AccountManager.getInstance(application).clearAccount();
                    Activity currentActivity = AppManager.getAppManager().getTopActivity();
                    if (currentActivity != null) {
                        AppManager.getAppManager().killActivity(currentActivity.getClass());
                        LoginActivity.start(currentActivity);
                        currentActivity.finish();
                        // The toast appears only when a top activity was found; with none, the
                        // account is cleared without any message.
                        ArmsUtils.makeText(application, "您的账号在别的设备上登陆,请重新登陆");
                    }
                    break;
            }
        });
        configureAutoSize();
        // The false third argument turns Bugly's debug mode off.
        CrashReport.initCrashReport(application.getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    @Override
    public void attachBaseContext(Context context) {

    }

    @Override
    public void onTerminate(Application application) {

    }
}
