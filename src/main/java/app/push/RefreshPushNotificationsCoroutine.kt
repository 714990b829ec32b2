package app.push

import com.selravik.system2.legacy_app.messaging.IkeaFirebaseMessagingService

/**
 * Refreshes the push notifications through the service's use case.
 */
internal suspend fun IkeaFirebaseMessagingService.refreshPushNotifications() {
    // Always passes true; suspends until the use case's refresh returns.
    notificationHelper.fetchIfControlAnywhereEnabled(true)
}
