// Stand-in for OneSignal 5 (a push service; its Kotlin API does not fit these Java-style calls): the SDK's log level.
package com.onesignal.debug;

public interface IDebugManager {
    LogLevel getLogLevel();

    void setLogLevel(LogLevel logLevel);
}
