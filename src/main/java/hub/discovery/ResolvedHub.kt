/*
 * Immutable hub record with host name, type, UUID and endpoint; equality compares all five fields.
 */
package hub.discovery

import com.selravik.system2.domain.model.hub.HubType
import app.update.state.NetworkEndpoint

data class ResolvedHub(
    val name: String,
    val hostName: String,
    val type: HubType,
    val uuid: String,
    val address: NetworkEndpoint,
)
