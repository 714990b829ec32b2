/*
 * Immutable hub record that adds platform and firmware versions; isLegacyVersion is recomputed,
 * and logged, on every read.
 */
package hub.discovery

import com.selravik.system2.domain.model.hub.HubType
import timber.log.Timber
import app.update.state.NetworkEndpoint
import logging.Log

data class VerifiedHub(
    val name: String,
    val hostName: String,
    val type: HubType,
    val platformVersion: String,
    val firmwareVersion: String,
    val uuid: String,
    val address: NetworkEndpoint,
) {
    /** True when the firmware's major version is below 1. */
    val isLegacyVersion: Boolean
        get() {
            Log.logger.log("Hub $name Version $firmwareVersion")
            // Takes the text before the first dot: "0.9.3" gives 0, legacy; "2.1" gives 2. toInt
            // throws NumberFormatException on an empty or non-numeric prefix.
            val firmwareFirstDigit = firmwareVersion.split(".").first().toInt()
            return firmwareFirstDigit < 1
        }
}
