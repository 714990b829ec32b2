package app.hub9

import com.selravik.system2.legacy_core.model.ResourceStatus
import com.selravik.system2.legacy_core.network.model.HubConfig

/**
 * Finds the hub of [HubConfig] on the local network when its saved address no longer answers.
 */
interface HubListener {
    /**
     * Success carries the config with the address where the hub answered; Error carries an
     * ErrorCode ordinal (TIMEOUT or UNKNOWN).
     */
    suspend fun locateHub(hubConfig: HubConfig): ResourceStatus<HubConfig>
}
