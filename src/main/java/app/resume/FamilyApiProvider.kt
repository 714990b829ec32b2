/*
 * Builds the family API client on first use and hands it to caller blocks. The first createApi
 * call reads the login endpoint from config, derives an https base URL, builds an OkHttp client
 * limited to HTTP/1.1, and caches the resulting Retrofit API. Later calls reuse that instance, so
 * endpoint changes in config after the first build are not picked up.
 */
package app.resume

import deserializers.JsonMappers
import timber.log.Timber
import com.selravik.system2.data.source.api.family.IkeaFamilyAPI
import com.selravik.system2.domain.model.config.EnergyConfig
import android.net.Uri
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import java.util.concurrent.TimeUnit

class FamilyApiProvider(private val factory: ApiDependencies) {
    /**
     * Stays null until a build succeeds; a thrown exception leaves it null, so the next call tries
     * again.
     */
    private var api: IkeaFamilyAPI? = null

    suspend fun <T> createApi(block: suspend (IkeaFamilyAPI) -> T): T {
        if (api == null) {
            // A missing endpoint value throws IllegalStateException before anything is cached.
            val endpoint = factory.configRepo.getState().findEnergyConfig(EnergyConfig.IkeaFamilyLoginEndpoint).value
                ?: throw IllegalStateException("Missing Endpoint")
            // Only the host and port of the endpoint are kept; its scheme and path are dropped and
            // https is forced.
            val host = Uri.parse(endpoint).host
                ?: throw IllegalStateException("Extracting host resulted in null")

            // An endpoint with port 8443 keeps that port; one without a port makes Uri report -1,
            // so port() is skipped and the https default of 443 applies.
            val baseUrl = HttpUrl.Builder()
                .scheme("https")
                .host(host)
                .apply { Uri.parse(endpoint).port.takeIf { it != -1 }?.let { port(it) } }
                .build()


            // Connect, read and write are each capped at 5 seconds, so a stalled server fails the
            // call instead of hanging it.
            val client = OkHttpClient
                .Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                .writeTimeout(5, TimeUnit.SECONDS)
                .protocols(listOf(Protocol.HTTP_1_1))
                .addInterceptor(HttpLoggingInterceptor { Timber.tag("Member Club").d(it) }.apply {
                    // BASIC logs only request lines and response status, so the token calls' codes and
                    // tokens stay out of the log.
                    level = HttpLoggingInterceptor.Level.BASIC
                })
                .build()



            // Responses are parsed with the shared generic Jackson mapper, not the mapper held in
            // the dependencies.
            api = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(
                    JacksonConverterFactory.create(
                        JsonMappers.genericMapper
                    )
                )
                .build().create(IkeaFamilyAPI::class.java)
        }
        // The block's result or exception goes straight back to the caller.
        return block(api!!)
    }
}
