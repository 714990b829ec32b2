package app.flow3

import app.talvonex.SharedMapper
import kotlinx.datetime.Instant as Timestamp
import home.profile.HubConfigData
import home.profile.HubConfigGlobalAccessData
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.legacy_core.network.model.HubConfig
import notification.Log2

/**
 * Converts the hub configurations kept by the legacy core into the [HubConfigData] model.
 */
class LegacyHubMapper(
    val corePreferences: CorePreferences,
    val sharedMapper: SharedMapper,
) {

    /**
     * Converts all hub configurations from legacy local storage into the [HubConfigData] model.
     *
     * This method collects persisted data from multiple legacy stores, logs it for debugging,
     * and builds hub configurations only for hubs that have all required information available.
     *
     * Legacy data sources used:
     * - Hub configs list ([HubConfig])
     * - Hub access tokens (by hub UUID)
     * - Certificate fingerprints (by access token)
     * - Hub connection timestamps
     * - Global token information
     *
     * @return A list of successfully converted [HubConfigData].
     */
    fun convertLegacyHubs(): ArrayList<HubConfigData> = with(corePreferences) {
        // The result keeps this connection-time order because mapNotNullTo preserves input order;
        // no configs gives an empty list.
        val configs: List<HubConfig> = getHubsOrderedByConnectionTime()
        // Keyed by hub UUID; a hub whose token lookup yields null is dropped below. On duplicate
        // UUIDs the last entry wins.
        val tokens = configs.associate { it.uuid to getTokenForHub(it.uuid) }
        // Keyed by access token, not by hub UUID, so lookups go through the token.
        val fingerprints = getCertificateFingerprints().orEmpty()
        val connectionTimes = getHubsConnectionTime()
        val globalAccessData = getGlobalTokenHubs()

        // Only the UUID keys of the token map are logged, not the token strings.
        Log2.logger.log(
            """
            Getting Hubs from Legacy:
                - configs: $configs
                - tokens: ${tokens.keys}
                - fingerprints: ${fingerprints.values}
                - connectionTimes: $connectionTimes
                - globalTokenHubs: ${globalAccessData.map { it.uuid }}
            """.trimIndent()
        )

        // Map all fully valid legacy hub configurations.
        configs.mapNotNullTo(ArrayList()) { hubData ->
            val token = tokens[hubData.uuid] ?: return@mapNotNullTo null
            // A hub is skipped unless its token has a stored fingerprint.
            val fingerprint = fingerprints[token] ?: return@mapNotNullTo null
            // A hub with no recorded connection time is skipped as well.
            val connectionTime = connectionTimes[hubData.uuid] ?: return@mapNotNullTo null

            // Version is always "legacy". Global access is null when the hub is absent from
            // globalTokenHubs or has no globalAccess; the first matching UUID wins.
            HubConfigData(
                hubID = hubData.uuid,
                localAccessToken = token,
                fingerprint = fingerprint,
                firmwareVersion = "legacy",
                name = hubData.name,
                address = sharedMapper.toHubAddress(hubData.port, hubData.address),
                lastConnected = Timestamp.fromEpochMilliseconds(connectionTime),
                globalAccessData = globalAccessData.firstOrNull { hubData.uuid == it.uuid }
                    ?.globalAccess?.let { globalAccess ->
                        HubConfigGlobalAccessData(
                            accessToken = globalAccess.accessToken,
                            refreshToken = globalAccess.refreshToken,
                            expires = Timestamp.fromEpochMilliseconds(globalAccess.expires)
                        )
                    }
            )
        }
    }
}
