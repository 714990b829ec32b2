/*
 * Persists hub configurations as one JSON list under hub_config_list in the given
 * SharedPreferences and converts between stored entities and HubConfigData. Saving reads the list
 * without the hub being saved, appends the new entity and writes the whole list back. After a
 * save, the saved hub id appears once, at the end. Reads give an empty list when the key is
 * missing or the JSON parses to null.
 */
package app.data.storage

import android.content.SharedPreferences
import com.selravik.system2.data.model.dto.storage.HubConfigEntity
import deserializers.JsonMappers
import deserializers.fromJSON
import timber.log.Timber
import app.talvonex.HubMapper
import app.talvonex.SharedMapper
import home.profile.HubConfigData
import home.profile.HubConfigGlobalAccessData
import kotlinx.datetime.Instant

class HubConfigStorage(
    val encryptedStorage: SharedPreferences,
    val hubMapper: HubMapper,
    val jsonMapper: JsonMappers
) {
    // Stored hub configs, leaving out the one with the given hub id, if any.
    fun getHubConfigs(hubId: String?): List<HubConfigEntity> {

        // A missing key means nothing has been saved yet, so callers get an empty list instead of
        // an error.
        val json = encryptedStorage.getString("hub_config_list", null)
            ?: return emptyList()

        val configs: List<HubConfigEntity> =
            jsonMapper.fromJSON<List<HubConfigEntity>>(json)
                ?: return emptyList()

        Timber
            .d("Hub Configs in storage: ${configs.joinToString(",")}")

        // With hubId null every entry is kept; otherwise entries with that hubID are dropped, e.g.
        // stored ids A, B, A with hubId A give [B].
        return ArrayList<HubConfigEntity>().apply {
            for (config in configs) {
                if (hubId == null || config.hubID != hubId) {
                    add(config)
                }
            }
        }
    }

    /**
     * Converts every stored entry, unfiltered, reading lastConnected as epoch milliseconds and
     * joining port and address through SharedMapper.toHubAddress.
     */
    fun toHubConfigs(): ArrayList<HubConfigData> {
        val configs =
            getHubConfigs(null)

        return ArrayList<HubConfigData>(
            configs.size
        ).apply {
            for (source in configs) {
                add(
                    HubConfigData(
                        source.hubID,
                        source.localAccessToken,
                        source.fingerprint,
                        source.firmwareVersion,
                        source.name,
                        SharedMapper.toHubAddress(
                            source.port,
                            source.address
                        ),
                        Instant.fromEpochMilliseconds(
                            source.lastConnected
                        ),
                        mapAccessData(
                            source.globalAccessToken,
                            source
                        )
                    )
                )
            }
        }
    }

    /**
     * Returns null when no global access token is stored; when one is, the refresh token and
     * expiry must be stored too, since both are read with !! and a missing one throws
     * NullPointerException.
     */
    private fun mapAccessData(
        accessToken: String?,
        source: HubConfigEntity
    ): HubConfigGlobalAccessData? =
        accessToken?.let {
            HubConfigGlobalAccessData(
                accessToken = it,
                refreshToken = source.globalRefreshToken!!,
                expires = Instant.fromEpochMilliseconds(
                    source.globalTokenExpires!!
                )
            )
        }

    /**
     * The host address of config.address must be non-null because of the !!, and the lookup by hub
     * id is what removes the previous entry for this hub.
     */
    fun saveHubConfig(config: HubConfigData) {
        val updatedConfigs =
            getHubConfigs(config.hubID) +
                HubConfigEntity(
                    config.hubID,
                    config.localAccessToken,
                    config.fingerprint,
                    config.firmwareVersion,
                    config.name,
                    config.address
                        .getAddress()
                        .hostAddress!!,
                    config.address.getPort(),
                    config.lastConnected.toEpochMilliseconds(),
                    globalAccessToken = config.globalAccessData?.accessToken,
                    globalRefreshToken = config.globalAccessData?.refreshToken,
                    globalTokenExpires =
                        config.globalAccessData?.expires?.toEpochMilliseconds()
                )

        // SharedPreferences apply writes to disk asynchronously, but later reads through the same
        // SharedPreferences already see the new list.
        encryptedStorage.edit().apply {
            putString(
                "hub_config_list",
                JsonMappers.extraMapper.writeValueAsString(
                    updatedConfigs
                )
            )
            apply()
        }
    }
}
