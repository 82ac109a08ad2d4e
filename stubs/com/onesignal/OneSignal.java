// Stand-in for OneSignal 5 (a push service; its Kotlin API does not fit these Java-style calls): keeps the tags, the location-sharing
// switch and each permission request; a request is answered by whether notifications are enabled.
package com.onesignal;

import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;
import com.onesignal.debug.IDebugManager;
import com.onesignal.debug.LogLevel;
import com.onesignal.location.ILocationManager;
import com.onesignal.notifications.INotificationsManager;
import com.onesignal.user.IUserManager;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;

public final class OneSignal {
    private static Context context;
    private static String appId;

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
        private final List<Boolean> requests = new ArrayList<>();

        @Override
        public Object requestPermission(boolean fallbackToSettings, Continuation<? super Boolean> completion) {
            NotificationManager manager = (NotificationManager) checkInit().getSystemService(Context.NOTIFICATION_SERVICE);
            synchronized (requests) {
                requests.add(fallbackToSettings);
            }
            // No prompt is shown; the answer is only whether notifications are already enabled,
            // whereas OneSignal asks the system for the permission.
            boolean granted = manager.areNotificationsEnabled();
            log("requestPermission(" + fallbackToSettings + ") -> " + granted);
            return granted;
        }
    };

    private static final IUserManager USER = new IUserManager() {
        private final Map<String, String> tags = new LinkedHashMap<>();

        @Override
        public synchronized void addTag(String key, String value) {
            // Tags are only kept in memory here; OneSignal also sends them to its servers.
            tags.put(key, value);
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
        OneSignal.appId = appId;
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
