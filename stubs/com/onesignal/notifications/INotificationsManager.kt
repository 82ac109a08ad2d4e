// Stand-in for OneSignal 5 (a push service; its Kotlin API does not fit these Java-style calls): requestPermission is a suspend function, so this
// interface is Kotlin.
package com.onesignal.notifications

interface INotificationsManager {
    suspend fun requestPermission(fallbackToSettings: Boolean): Boolean
}
