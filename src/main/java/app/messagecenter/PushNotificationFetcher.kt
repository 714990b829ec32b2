/*
 * Fetches push notifications only while Control Anywhere is enabled in the device store's
 * integration settings. When it is disabled, the call reports success without fetching.
 */
package app.messagecenter

import com.selravik.system2.legacy_core.integration.IntegrationRepository
import com.selravik.system2.legacy_core.model.ResourceStatus
import com.selravik.system2.legacy_core.pushnotification.PushNotificationRepository
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import store.DeviceStore

class PushNotificationFetcher(
    val repository: PushNotificationRepository,
    private val settings: DeviceStore
 ) {

    /** The integration settings (Control Anywhere) this fetch consults; the message centre turns Control Anywhere on there. */
    val integrations: IntegrationRepository get() = settings.dataSource

    suspend fun fetchIfControlAnywhereEnabled(force: Boolean): ResourceStatus<Unit> {
        // Suspends until the setting's flow emits, then uses only that first value.
        val allowed = settings.dataSource.isControlAnywhereEnabled.distinctUntilChanged().first()
        return if (allowed) {
            // force is passed through unchanged, and the repository's status becomes this call's
            // result.
            repository.fetchPushNotifications(force)
        } else ResourceStatus.Success(Unit)
    }
}
