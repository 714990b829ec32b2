// A stand-in for the configuration cloud (the app's FeatureFlagsApi: the system configuration file of each backend
// environment, with its feature flags and energy, app-rating and push settings), for tests (not app code): serves
// the configuration a test gives it, as the JSON the app's SystemConfigDTO reads, over HTTP on 127.0.0.1 at a free port.
package stubs.hub

import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.selravik.system2.data.model.dto.config.SystemConfigDTO
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress

class ConfigStandIn(
    /** The configuration served for every environment. */
    @Volatile var config: SystemConfigDTO = SystemConfigDTO(),
) : AutoCloseable {

    private val server = MockWebServer()
    private val json = jacksonObjectMapper()

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                // The environments' files: android_feature_flags.json (prod), _alpha.json and _dev.json.
                if (request.method == "GET" && request.requestUrl!!.encodedPath.matches(Regex("/configuration/android_feature_flags(_alpha|_dev)?\\.json")))
                    MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody(json.writeValueAsString(config))
                else MockResponse().setResponseCode(404)
        }
    }

    /** Starts listening on 127.0.0.1 at a free port. */
    fun start(): ConfigStandIn = apply { server.start(InetAddress.getByName(HubStandIn.ADDRESS), 0) }

    /** What the app keeps as the configuration cloud's address to reach this server. */
    val address: String get() = server.url("/").toString()

    override fun close() = server.shutdown()
}
