// Stand-in for OneSignal 5 (a push service; its Kotlin API does not fit these Java-style calls): log levels.
package com.onesignal.debug;

public enum LogLevel {
    NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
}
