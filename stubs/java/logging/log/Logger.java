/*
 * Stand-in for the logger the alert sound classes call (logging.log.Logger), which no registry
 * serves: writes to Android's log.
 */
package logging.log;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void info(String format, Object... args) {
        Log.i(TAG, args.length == 0 ? format : String.format(format, args));
    }

    public static void warn(Throwable t) {
        Log.w(TAG, t);
    }

    public static void error(Throwable t) {
        Log.e(TAG, "", t);
    }
}
