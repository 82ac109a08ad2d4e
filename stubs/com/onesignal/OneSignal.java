// Stand-in for OneSignal 5 (a push service; its Kotlin API does not fit these Java-style calls): logs the tags, keeps the location-sharing
// switch; a permission request is answered by whether notifications are enabled.
package com.onesignal;

import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;
import com.onesignal.debug.IDebugManager;
import com.onesignal.debug.LogLevel;
import com.onesignal.location.ILocationManager;
import com.onesignal.notifications.INotificationsManager;
import com.onesignal.user.IUserManager;
import kotlin.coroutines.Continuation;

public final class OneSignal {
    private static Context context;

    public static final IDebugManager Debug = new IDebugManager() {
        private LogLevel logLevel = LogLevel.WARN;

        @Override
        public LogLevel getLogLevel() {
            return logLevel;
        }

        @Override
        public void setLogLevel(LogLevel logLevel) {
            this.logLevel = logLevel;
        }
    };

    public static final INotificationsManager Notifications = new INotificationsManager() {
        @Override
        public Object requestPermission(boolean fallbackToSettings, Continuation<? super Boolean> completion) {
            NotificationManager manager = (NotificationManager) checkInit().getSystemService(Context.NOTIFICATION_SERVICE);
            boolean granted = manager.areNotificationsEnabled();
            log("requestPermission(" + fallbackToSettings + ") -> " + granted);
            return granted;
        }
    };

    private static final IUserManager USER = new IUserManager() {
        @Override
        public void addTag(String key, String value) {
            log("addTag(" + key + ", " + value + ")");
        }
    };

    private static final ILocationManager LOCATION = new ILocationManager() {
        private boolean shared;

        @Override
        public boolean isShared() {
            return shared;
        }

        @Override
        public void setShared(boolean shared) {
            this.shared = shared;
            log("location shared: " + shared);
        }
    };

    private OneSignal() {
    }

    public static synchronized void initWithContext(Context context, String appId) {
        OneSignal.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static IUserManager getUser() {
        checkInit();
        return USER;
    }

    public static ILocationManager getLocation() {
        checkInit();
        return LOCATION;
    }

    private static synchronized Context checkInit() {
        if (context == null) {
            throw new IllegalStateException("Must call 'initWithContext' before use");
        }
        return context;
    }

    private static void log(String message) {
        if (Debug.getLogLevel().compareTo(LogLevel.DEBUG) >= 0) {
            Log.d("OneSignal", message);
        }
    }
}
