/*
 * Calls the hub API of the current home for Matter bridge status, pairing, device commissioning
 * and Thread credentials. Each call first resolves a token and API through homeInfo, which yields
 * null when the bridge has no home info or the home has no API. In that case every method throws
 * IllegalStateException. Bridge status and pairing wrap API exceptions in a failed Result, while
 * the credential and commissioning calls let them propagate.
 */
package matter.bridge

import bridge.LegacyHomeRepoBridge
import com.selravik.system2.legacy_core.network.api.HubApi
import timber.log.Timber
import com.selravik.system2.data.model.dto.hub.matter.MatterBridgeDTO
import com.selravik.system2.data.model.dto.matter.ThreadCredentialsDTO

class MatterBridgeService(
    private val legacyHomeRepoBridge: LegacyHomeRepoBridge,
) {

    /** The token and API of the home; a home without API counts as none. */
    private fun homeInfo(): Pair<String, HubApi>? = legacyHomeRepoBridge.getHomeInfo()?.let { (token, api) -> api?.let { token to it } }

    /**
     * A Throwable of any kind from the API call, including coroutine cancellation, becomes a
     * failed Result.
     */
    @JvmName("matterBridge")
    suspend fun matterBridge(): Result<MatterBridgeDTO> =
        homeInfo()
            ?.let { (accessToken, api) ->
                try {
                    Result.success(api.matterBridge(accessToken))
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            }
            ?: throw IllegalStateException("No API Available")

    suspend fun getThreadCredentials(): ThreadCredentialsDTO =
        homeInfo()
            ?.let { (accessToken, api) -> api.getThreadCredentials(accessToken) }
            ?: throw IllegalStateException("ThreadCredentials not found")

    @JvmName("startMatterBridgePairing")
    suspend fun startMatterBridgePairing(): Result<MatterBridgeDTO> {
        return homeInfo()
            ?.let { (accesstoken, api) ->
                try {
                    Result.success(api.startMatterBridgePairing(accesstoken))
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            }
            ?: throw IllegalStateException("No API Available")
    }

    /**
     * Has the hub commission the Matter device that [pairingCode] opens (POST v1/devices/matter); the hub's ids of the
     * devices it added. As with the Thread credentials, API exceptions and a missing home reach the caller.
     */
    suspend fun commissionMatterDevice(pairingCode: String): List<String> =
        homeInfo()
            ?.let { (accessToken, api) -> api.commissionMatterDeviceOnHub(accessToken, mapOf("pairingCode" to pairingCode)).deviceIds.orEmpty() }
            ?: throw IllegalStateException("No API Available")

    suspend fun setThreadCredentials(operationalDataSet: String?) {
        Timber.d("ThreadCredentialsService setThreadCredentials")

        // error() throws the same IllegalStateException type that the other methods throw
        // explicitly.
        val tuple = homeInfo()
            ?: error("ThreadCredentials not set")

        val (accessToken, api) = tuple

        // The cast is unchecked because of type erasure, so a null dataset reaches the API as a
        // map value.
        api.setThreadCredentials(
            accessToken,
            mapOf("operationalDataSet" to operationalDataSet) as Map<String, String>
        )

        // Logged only when the API call returned without throwing.
        Timber.d("ThreadCredentialsService setThreadCredentials success")
    }

}
