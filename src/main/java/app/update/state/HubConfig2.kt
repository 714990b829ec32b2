/*
 * Records a hub's id, name, network endpoint and last connection time.
 */
package app.update.state

import kotlinx.datetime.Instant as Timestamp

data class HubConfig2(
    val id: String,
    val name: String,
    val address: NetworkEndpoint,
    val lastConnected: Timestamp
)
