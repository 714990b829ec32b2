/*
 * Wraps calls to the integrations API in flows that emit a single ApiResponse on each normal path.
 * Before a call it resolves the remote endpoints from a config host, using a backend region that
 * the init collector keeps in step with the hub cache. Those endpoints are fetched once and then
 * cached in _remoteEndpoints. The IntegrationApi for the remote url is built on the first call and
 * reused after that.
 */
package com.selravik.system2.legacy_core.integration

import app.analytics.tracking.AnalyticsTracker
import app.flow4.HubCacheDataStoreManager
import app.flow4.HubcacheRepository
import app.hub.network.AnalyticsRequestInterceptor
import app.hub.network.AuthHeaderInterceptor
import com.fasterxml.jackson.core.type.TypeReference
import com.selravik.system2.data.model.dto.integration.EndpointDTO
import com.selravik.system2.data.source.api.integration.IntegrationApi
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.legacy_core.integration.model.ApiResponse
import com.selravik.system2.legacy_core.network.model.ErrorResponse
import deserializers.JsonMappers
import endpoints.ServerEndpoints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import retrofit2.Response

class IntegrationRemoteDataSource(
    private val corePreferences: CorePreferences,
    private val ikeaAnalytics: AnalyticsTracker,
    private val hubCacheDataStoreManager: HubCacheDataStoreManager,
    private val integrationsApiFactory: CoreIntegrationsApiFactory,
    private val environmentConfigProvider: ServerEndpoints,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default)
) : IntegrationDataSource {

    /**
     * Set on the first getRemoteApi call and never reset, so a url passed in later calls is
     * ignored.
     */
    private var integrationApi: IntegrationApi? = null
    /**
     * Stays null until an endpoint fetch returns a non-null body, so a failed fetch is tried again
     * on the next call.
     */
    private val _remoteEndpoints = MutableStateFlow<EndpointDTO?>(null)
    /**
     * Used until the hub cache reports a non-empty region.
     */
    private val _backendRegion = MutableStateFlow("eu-west-1")

    init {
        // Collects for the lifetime of coroutineScope. The cast throws inside this coroutine if
        // the manager is not a HubcacheRepository.
        coroutineScope.launch {
            (hubCacheDataStoreManager as HubcacheRepository).observeHubcache(coroutineScope).collect {
                // A null or empty region is skipped, so the last non-empty region, or the default,
                // stays in effect.
                it?.backendRegion?.takeIf { it.isNotEmpty() }?.let { region ->
                    _backendRegion.value = region
                }
            }
        }
    }

    /**
     * The url is read as host:port. For example, "api.host:8443" gives host "api.host" and port
     * 8443, while "api.host" with no colon gives port 443. The token lambda reads the preferences
     * again on each call, so it follows changes in hub connection order.
     */
    private fun createRemoteApi(url: String): IntegrationApi {
        // Token of the most recently connected hub, shared by the factory and the auth interceptor
        val globalToken = {
            corePreferences.getGlobalTokenForHub(corePreferences.getHubsOrderedByConnectionTime().firstOrNull()?.uuid)
        }
        return integrationsApiFactory.create(
            globalToken,
            url.substringBefore(':'),
            url.substringAfter(':', "443").toInt(),
            AuthHeaderInterceptor(globalToken),
            AnalyticsRequestInterceptor(ikeaAnalytics)
        )
    }

    private fun getRemoteApi(url: String): IntegrationApi {
        // Once a cached instance exists, the url argument has no effect.
        return integrationApi ?: createRemoteApi(url).also {
            integrationApi = it
        }
    }

    override fun <T> callIntegrationsApi(apiCall: suspend (IntegrationApi) -> Response<T>): Flow<ApiResponse<T>> {
        return flow {
            // On the first call this may make a network request to the config host.
            val endpoint = getRemoteEndpoint()

            val url = endpoint?.remoteApiEndpoint
            // Code 0 marks a failure that happened before any HTTP response was received.
            if (url == null) {
                emit(
                    ApiResponse.Error(
                        null,
                        error = ErrorResponse(
                            type = "API_UNREACHABLE",
                            message = "Failed to get remote endpoint"
                        ),
                        code = 0
                    )
                )
                return@flow
            }

            val api = getRemoteApi(url)
            // Exceptions thrown by the request, such as I/O errors, are captured here instead of
            // ending the flow.
            val result = runCatching { apiCall(api) }
            result.onSuccess { response ->
                if (response.isSuccessful) {
                    emit(ApiResponse.Success(data = response.body()))
                } else {
                    // The error body is parsed as ErrorResponse JSON. An empty or unparsable body
                    // gives an ErrorResponse with a null type and the parser's message.
                    val errorResponse = try {
                        JsonMappers.objectMapper.readValue(
                            response.errorBody()?.string().orEmpty(),
                            object : TypeReference<ErrorResponse>() {}
                        )
                    } catch (e: Throwable) {
                        ErrorResponse(
                            type = null,
                            message = e.message
                        )
                    }
                    emit(ApiResponse.Error(code = response.code(), error = errorResponse))
                }
            }
            // A request that threw is reported like a missing endpoint: type API_UNREACHABLE with
            // code 0.
            result.onFailure { e ->
                emit(
                    ApiResponse.Error(
                        error = ErrorResponse(
                            type = "API_UNREACHABLE",
                            message = e.message.orEmpty()
                        ),
                        code = 0
                    )
                )
            }
        }
    }

    override suspend fun getRemoteEndpoint(): EndpointDTO? {
        // Cached endpoints are returned without a network call. Otherwise they are fetched for the
        // current region: an explicit integrationsAddress overrides the environment, and any
        // unknown environment name maps to the dev host.
        return _remoteEndpoints.value ?: runCatching {
            val region = _backendRegion.value
            // Config host depends on the configured environment, production by default
            val baseEndpoint = environmentConfigProvider.preferencesRepository.integrationsAddress ?: when (environmentConfigProvider.preferencesRepository.backendEnvironment ?: "prod") {
                "prod" -> "prod.config.example"
                "alpha" -> "alpha.config.example"
                else -> "dev.config.example"
            }
            // A separate API is built for the config host and is not stored in integrationApi, so
            // the cached integration API keeps pointing at the endpoint url.
            createRemoteApi(baseEndpoint)
                .getAppEndpoints(region)
        }.onSuccess {
            // body() is null for a non-2xx response, which leaves the cache empty for a later
            // retry.
            _remoteEndpoints.value = it.body()
        }.let {
            // Returns the cached state after the attempt, which is null when the fetch failed and
            // nothing was cached before.
            _remoteEndpoints.value
        }
    }

    companion object {
        /**
         * The token of the most recently connected hub, as createRemoteApi's token lambda reads it
         * (its compiled form, ActionRunner kind 3).
         */
        fun getGlobalToken(source: IntegrationRemoteDataSource): String? = source.corePreferences.getGlobalTokenForHub(
            source.corePreferences.getHubsOrderedByConnectionTime().firstOrNull()?.uuid
        )
    }
}
