/*
 * Stand-in for the logger AccountManager calls (logging.util.Logger), which no registry serves:
 * writes to Android's log.
 */
package logging.util;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void log(String message) {
        Log.d("Logger", String.valueOf(message));
    }
}
