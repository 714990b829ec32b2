package com.selravik.system2.legacy_core.integration

import com.selravik.system2.data.model.dto.integration.EndpointDTO
import com.selravik.system2.data.source.api.integration.IntegrationApi
import kotlinx.coroutines.flow.Flow

interface IntegrationDataSource {

    suspend fun getRemoteEndpoint(): EndpointDTO

    fun <T> callIntegrationsApi(apiCall: suspend (IntegrationApi, EndpointDTO) -> T): Flow<T>

    companion object {
        // 443 is the standard HTTPS port, matching the https scheme the factory uses.
        const val HOME_SMART_PORT = 443
    }
}
