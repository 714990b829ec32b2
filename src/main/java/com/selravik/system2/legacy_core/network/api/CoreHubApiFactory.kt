/*
 * Builds a HubApi aimed at one hub's address and port. The session is read lazily through the
 * provider. The optional callback receives the status code, the raw error JSON and the parsed
 * ErrorResponse. isRemote defaults to false.
 */
package com.selravik.system2.legacy_core.network.api

import com.selravik.system2.legacy_core.network.model.ErrorResponse
import app.hub.network.HubSession
import app.hub.network.TokenRefreshAuthenticator

interface CoreHubApiFactory {
    fun create(
        hubConnectionProvider: () -> HubSession?,
        authenticator: TokenRefreshAuthenticator? = null,
        onApiError: ((
            responseCode: Int,
            apiErrorRawJson: String,
            apiError: ErrorResponse?
        ) -> Unit)? = null,
        address: String,
        port: Int,
        isRemote: Boolean = false
    ): HubApi
}
