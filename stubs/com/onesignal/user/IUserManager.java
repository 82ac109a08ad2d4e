// Stand-in for OneSignal 5 (a push service; its Kotlin API does not fit these Java-style calls): the user's tags.
package com.onesignal.user;

public interface IUserManager {
    void addTag(String key, String value);
}
