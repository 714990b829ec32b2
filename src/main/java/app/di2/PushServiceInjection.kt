package app.di2

import app.messagecenter.PushNotificationFetcher
import com.selravik.system2.legacy_app.messaging.IkeaFirebaseMessagingService
import com.selravik.system2.legacy_core.pushnotification.PushNotificationRepository

/**
 * The push messaging service's members injection (the service component's, through its Hilt base): the push
 * notification refresh over the graph's push notification repository and the integration settings, built as the
 * application's own (AppComponent.injectIkeaApplication).
 */
fun ListenerComponent.injectIkeaFirebaseMessagingService(service: IkeaFirebaseMessagingService) {
    service.notificationHelper = PushNotificationFetcher(
        appComponent.pushNotificationRepositoryProvider.get() as PushNotificationRepository,
        appComponent.createIntegrationService(),
    )
}
