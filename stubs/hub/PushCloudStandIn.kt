// A stand-in for the regional push service (the app's PushNotificationApi: the push history its message centre lists),
// for tests (not app code): serves HTTPS on 127.0.0.1 at a free port with the hub stand-in's certificate (issued by the
// CA the app bundles). It keeps the push messages sent about the home's devices ([send]) and answers the history newest
// first, a page of the asked limit at a time (the x-pagination header carries where the next page starts), to a call
// that carries the hub user's authorization.
package stubs.hub

import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.util.UUID

class PushCloudStandIn : AutoCloseable {

    private val server = MockWebServer()
    private val json = jacksonObjectMapper()

    /** The push messages sent, as the history lists them (id, timestamp, eventType, deviceId). */
    private val sent = ArrayList<Map<String, String>>()

    init {
        server.useHttps(HubStandIn.tlsSocketFactory(), false)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = synchronized(sent) { answer(request) }
        }
    }

    /** Starts listening on 127.0.0.1 at a free port. */
    fun start(): PushCloudStandIn = apply { server.start(InetAddress.getByName(HubStandIn.ADDRESS), 0) }

    /** The port it listens on (the app's push clients speak HTTPS on the default port, which a test's client maps here). */
    val port: Int get() = server.port

    /** A push message of [eventType] ("opened", "closed", "waterleak" ...) about [deviceId] sent at [timestamp]; its id. */
    fun send(eventType: String, deviceId: String, timestamp: String): String = synchronized(sent) {
        UUID.randomUUID().toString().also { sent += mapOf("id" to it, "timestamp" to timestamp, "eventType" to eventType, "deviceId" to deviceId) }
    }

    override fun close() {
        runCatching { server.shutdown() }
    }

    private fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        if (request.getHeader("Authorization").isNullOrBlank()) return MockResponse().setResponseCode(401)
        if (request.method != "GET" || url.encodedPath != "/v1/notification/history") return MockResponse().setResponseCode(404)
        val history = sent.sortedByDescending { it["timestamp"] }
        val from = request.getHeader("x-pagination")?.toIntOrNull() ?: 0
        val limit = url.queryParameter("limit")?.toIntOrNull() ?: history.size
        val page = history.drop(from).take(limit)
        val response = MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody(json.writeValueAsString(page))
        return if (from + page.size < history.size) response.setHeader("x-pagination", (from + page.size).toString()) else response
    }
}
