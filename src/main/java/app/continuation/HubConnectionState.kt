/*
 * Holds the active hub and keeps the legacy preference store in step with it. Assigning a non-null
 * hub first writes its token, certificate fingerprint, confirmed flag and connection info into the
 * legacy preferences, and only then stores the field. Assigning null clears only the field and
 * leaves those preferences as they are. saveHub can stamp lastConnected with the current UTC time,
 * makes the hub active through that setter, and then persists it to HubConfigStorage.
 */
package app.continuation

import kotlinx.datetime.toKotlinInstant
import kotlinx.datetime.Instant as Timestamp
import timber.log.Timber
import app.data.storage.HubConfigStorage
import app.talvonex.HubMapper
import app.flow3.LegacyHubMapper
import com.selravik.system2.legacy_core.network.model.HubConfig
import home.profile.HubConfigData
import java.time.Clock
import logging.AppLogger

class HubConnectionState(
    val storage: HubConfigStorage,
    private val legacyStorage: LegacyHubMapper,
    private val hubMapper: HubMapper
) {
    var activeHub: HubConfigData? = null
        set(hubConfig) {
            if (hubConfig != null) {
                val hubId = hubConfig.hubID
                legacyStorage.corePreferences.setTokenForHub(
                    hubId,
                    hubConfig.localAccessToken
                )
                // The fingerprint is keyed by the local access token, not by the hub id.
                legacyStorage.corePreferences.saveCertificateFingerprint(
                    hubConfig.localAccessToken,
                    hubConfig.fingerprint
                )
                legacyStorage.corePreferences.markHubConfirmed(hubId)
                // The !! throws here when the address has no host text, and that happens before
                // field is assigned.
                val address = hubConfig.address.address.hostAddress!!
                val port = hubConfig.address.port

                legacyStorage.corePreferences.setConnectionTime(
                    HubConfig(
                        hubConfig.name,
                        address,
                        port,
                        hubId
                    )
                )
            }
            // The field is set only after every legacy write, so a throw above leaves the previous
            // hub active.
            field = hubConfig
            AppLogger.d("Active hub set: $hubConfig")
        }

    fun saveHub(hub: HubConfigData, saveUpdateTime: Boolean) {
        val newConfig = if (saveUpdateTime) {
            hub.copy(lastConnected = Clock.systemUTC().instant().toKotlinInstant())
        } else {
            hub
        }
        // The hub becomes active, with its legacy preferences written, before it is persisted to
        // storage.
        activeHub = newConfig
        storage.saveHubConfig(newConfig)
    }
}
