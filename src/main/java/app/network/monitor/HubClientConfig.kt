package app.network.monitor

import okhttp3.OkHttpClient
import retrofit2.Converter

/**
 * Used internally to send network requests and parse the response.
 *
 * @param converterFactory to decode the response
 */
class HubClientConfig(val localHubClient: OkHttpClient, val converterFactory: Converter.Factory)
