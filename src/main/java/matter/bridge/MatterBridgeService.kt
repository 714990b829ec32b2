package matter.bridge

import bridge.LegacyHomeRepoBridge
import timber.log.Timber
import com.selravik.system2.data.model.dto.hub.matter.MatterBridgeDTO
import com.selravik.system2.data.model.dto.matter.ThreadCredentialsDTO

class MatterBridgeService(
    private val legacyHomeRepoBridge: LegacyHomeRepoBridge,
) {

    /**
     * A missing home info throws instead of returning a failure; only exceptions from the API call
     * become Result.failure.
     */
    suspend fun matterBridge(): Result<MatterBridgeDTO> =
        legacyHomeRepoBridge.getHomeInfo()
            ?.let { (accessToken, api) ->
                try {
                    Result.success(api.matterBridge(accessToken))
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            }
            ?: throw IllegalStateException("No API Available")

    /**
     * No try here, so API exceptions reach the caller directly, as does IllegalStateException when
     * no home info exists.
     */
    suspend fun getThreadCredentials(): ThreadCredentialsDTO =
        legacyHomeRepoBridge.getHomeInfo()
            ?.let { (accessToken, api) -> api.getThreadCredentials(accessToken) }
            ?: throw IllegalStateException("ThreadCredentials not found")

    suspend fun startMatterBridgePairing(): Result<MatterBridgeDTO> {
        return legacyHomeRepoBridge.getHomeInfo()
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
     * A null dataset is still sent, as a null value under the "operationalDataSet" key.
     */
    suspend fun setThreadCredentials(operationalDataSet: String?) {
        Timber.d("ThreadCredentialsService setThreadCredentials")

        // error() throws IllegalStateException, so the API call below runs only when home info
        // exists.
        val tuple = legacyHomeRepoBridge.getHomeInfo()
            ?: error("ThreadCredentials not set")

        val (accessToken, api) = tuple

        api.setThreadCredentials(
            accessToken,
            mapOf("operationalDataSet" to operationalDataSet)
        )

        Timber.d("ThreadCredentialsService setThreadCredentials success")
    }

}
