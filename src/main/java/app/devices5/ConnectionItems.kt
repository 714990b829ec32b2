/*
 * Bundles the parts of one hub connection: the config, two HubApi clients, the websocket, the
 * session and a remote flag. It gives them value equality, like a data class would.
 */
package app.devices5

import com.selravik.system2.legacy_core.messaging.WebSocketConnection
import com.selravik.system2.legacy_core.network.api.HubApi
import com.selravik.system2.legacy_core.network.model.HubConfig
import app.hub.network.HubSession

class ConnectionItems(
    val hubConfig: HubConfig,
    val hubApi: HubApi,
    val tokenApi: HubApi,
    val ws: WebSocketConnection,
    val hubConn: HubSession,
    val isRemote: Boolean
) {
    /**
     * Two instances are equal only when all six properties are equal. The identity check skips the
     * property comparisons when both references are the same object.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConnectionItems) return false
        if (hubConfig != other.hubConfig) return false
        if (hubApi != other.hubApi) return false
        if (tokenApi != other.tokenApi) return false
        if (ws != other.ws) return false
        if (hubConn != other.hubConn) return false
        return isRemote == other.isRemote
    }

    /**
     * Folds the same six properties with the multiplier 31, so instances that equals treats as
     * equal get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = hubConfig.hashCode()
        result = 31 * result + hubApi.hashCode()
        result = 31 * result + tokenApi.hashCode()
        result = 31 * result + ws.hashCode()
        result = 31 * result + hubConn.hashCode()
        result = 31 * result + isRemote.hashCode()
        return result
    }

    override fun toString(): String {
        return "ConnectionItems(" +
            "hubConfig=$hubConfig, " +
            "hubApi=$hubApi, " +
            "tokenApi=$tokenApi, " +
            "ws=$ws, " +
            "hubConn=$hubConn, " +
            "isRemote=$isRemote)"
    }
}
