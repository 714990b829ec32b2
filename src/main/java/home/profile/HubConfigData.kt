package home.profile

import app.update.state.NetworkEndpoint
import kotlinx.datetime.Instant as Timestamp

/**
 * 허브 설정 데이터.
 */
data class HubConfigData(
    val hubID: String,
    val localAccessToken: String,
    val fingerprint: String,
    val firmwareVersion: String,
    val name: String,
    val address: NetworkEndpoint,
    val lastConnected: Timestamp,
    val globalAccessData: HubConfigGlobalAccessData?
)
