// A stand-in for the integrations cloud (the app's IntegrationApi: remote access "aafh", the Google and Alexa links), for
// tests (not app code): serves HTTPS on 127.0.0.1 at a free port with the hub stand-in's certificate (issued by the CA
// the app bundles). Its config host (GET /app/?region=) names itself as the remote API. It knows the users the [hub]
// knows: a call carries the bearer token the hub gave a global user. Remote access is the hub's persistent cloud
// connection (backendConnectionPersistent), which the cloud turns on and off on the hub; the links are kept here per user.
package stubs.hub

import com.fasterxml.jackson.databind.node.ObjectNode
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.util.UUID
import java.util.concurrent.TimeUnit

class IntegrationsCloudStandIn(private val hub: HubStandIn) : AutoCloseable {

    private val server = MockWebServer()
    private val home get() = hub.home

    /** Users whose Google account is linked (the Google side used the auth code [googleAuthCodes] gave them). */
    val googleLinked = HashSet<String>()

    /** The auth codes handed out for Google, by user. */
    val googleAuthCodes = HashMap<String, String>()

    /** Users whose Alexa account is linked: the Alexa auth code the app handed on. */
    val alexaLinks = HashMap<String, String>()

    /** Alexa auth codes the cloud refuses to link with (400). */
    val refusedAlexaCodes = HashSet<String>()

    /** How long (ms) the next status answer is held: it is read as it is asked, then answered late. */
    @Volatile var holdNextStatus = 0L

    init {
        server.useHttps(HubStandIn.tlsSocketFactory(), false)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = synchronized(home) { answer(request) }
        }
    }

    /** Starts listening on 127.0.0.1 at a free port. */
    fun start(): IntegrationsCloudStandIn = apply { server.start(InetAddress.getByName(HubStandIn.ADDRESS), 0) }

    /** What the app keeps as the integrations cloud's address (host:port). */
    val address: String get() = "${HubStandIn.ADDRESS}:${server.port}"

    // The app's cloud clients may still be connecting when a test ends; the server is stopped all the same.
    override fun close() {
        runCatching { server.shutdown() }
    }

    private fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val path = url.pathSegments.filter { it.isNotEmpty() }
        if (request.method == "GET" && path == listOf("app")) {
            return json(home.obj("remoteApiEndpoint" to address, "remoteWsEndpoint" to address, "remoteTokenEndpoint" to null))
        }
        val token = request.getHeader("Authorization")?.removePrefix("Bearer ")
        val user = token?.let(hub::userOf)?.takeIf { home.users[it]?.get("audience")?.asText() == "homesmart.global" }
            ?: return error(401, "UNAUTHORIZED", "no global user's token")
        if (path.take(2) != listOf("v1", "integrations")) return error(404, "NOT_FOUND", url.encodedPath)
        val body = request.body.readUtf8().takeIf { it.isNotBlank() }?.let { home.mapper.readTree(it) }
        return when (request.method to path.getOrNull(2)) {
            "GET" to null -> json(status()).setHeadersDelay(holdNextStatus.also { holdNextStatus = 0 }, TimeUnit.MILLISECONDS)
            "POST" to "aafh" -> remoteAccess(true)
            "DELETE" to "aafh" -> remoteAccess(false)
            "POST" to "google" -> json(home.obj("authCode" to UUID.randomUUID().toString().also { googleAuthCodes[user] = it }))
            "DELETE" to "google" -> { googleLinked -= user; done() }
            "POST" to "alexa" -> body!!["alexaAuthCode"].asText().let { code ->
                if (code in refusedAlexaCodes) error(400, "BAD_REQUEST", "the Alexa code is refused") else { alexaLinks[user] = code; done() }
            }
            "DELETE" to "alexa" -> { alexaLinks -= user; done() }
            else -> error(404, "NOT_FOUND", "${request.method} ${url.encodedPath}")
        }
    }

    /** The hub's persistent cloud connection, as the cloud sets it on the hub (the hub pushes its state change). */
    private fun remoteAccess(on: Boolean): MockResponse {
        home.patch(listOf(home.hub), home.obj("backendConnectionPersistent" to on))
        return done()
    }

    private fun status(): ObjectNode {
        val remoteAccess = home.hub["attributes"]["backendConnectionPersistent"].asBoolean()
        val users = home.users.values.filter { it["audience"].asText() == "homesmart.global" }.map {
            val id = it["uid"].asText()
            home.obj(
                "userId" to id,
                "alexa" to home.obj("enabled" to alexaLinks.containsKey(id), "timeStamp" to null, "disableLink" to null),
                "google" to home.obj("enabled" to (id in googleLinked)),
                "aafh" to home.obj("enabled" to remoteAccess),
            )
        }
        val params = home.obj(
            "alexa" to home.obj("clientID" to "alexa-client", "redirectURL" to "https://${address}/alexa/", "skillStage" to "development"),
            "google" to home.obj("deepLinkURL" to "https://${address}/google/", "clientID" to "google-client"),
        )
        return home.obj("params" to params, "status" to users)
    }

    private fun done() = MockResponse().setResponseCode(200)

    private fun json(node: ObjectNode) = MockResponse().setHeader("Content-Type", "application/json").setBody(node.toString())

    private fun error(code: Int, type: String, message: String) = json(home.obj("type" to type, "message" to message)).setResponseCode(code)
}
