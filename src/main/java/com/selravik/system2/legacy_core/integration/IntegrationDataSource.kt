/*
 * Defines access to integrations: looking up a remote endpoint and running IntegrationApi calls
 * that are emitted as ApiResponse flows.
 */
package com.selravik.system2.legacy_core.integration

import com.selravik.system2.data.model.dto.integration.EndpointDTO
import com.selravik.system2.data.source.api.integration.IntegrationApi
import com.selravik.system2.legacy_core.integration.model.ApiResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface IntegrationDataSource {

    /**
     * Returns null when there is no endpoint to give.
     */
    suspend fun getRemoteEndpoint(): EndpointDTO?

    fun <T> callIntegrationsApi(apiCall: suspend (IntegrationApi) -> Response<T>): Flow<ApiResponse<T>>

    companion object {
        // 443 is the standard HTTPS port.
        const val HOME_SMART_PORT = 443
    }
}
