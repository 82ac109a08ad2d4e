// Stand-in for OneSignal 5 (a push service; its Kotlin API does not fit these Java-style calls): whether the location is shared.
package com.onesignal.location;

public interface ILocationManager {
    boolean isShared();

    void setShared(boolean shared);
}
