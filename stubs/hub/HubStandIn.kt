// A stand-in for the home hub, for tests (not app code): serves the hub's HTTPS REST API under /v1
// and its event websocket at /v1 from a HubHome kept in memory, on 127.0.0.1 at a free port, with
// the test certificate issued by the CA the app bundles (src/test/resources/hub-tls/server.p12).
// OAuth authorize/token with PKCE (S256) hands out the bearer tokens the other endpoints require.
package stubs.hub

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import okhttp3.HttpUrl
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.security.MessageDigest
import java.security.cert.X509Certificate
import java.util.Base64
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory

class HubStandIn : AutoCloseable {

    private val sockets = CopyOnWriteArrayList<WebSocket>()
    val home = HubHome { event -> sockets.forEach { it.send(event.toString()) } }
    private val server = MockWebServer()
    private val tokens = HashMap<String, String>()             // access token -> user id
    private val refreshTokens = HashMap<String, String>()      // refresh token -> user id
    private val codes = HashMap<String, Grant>()               // authorization code -> grant
    private val transactions = HashMap<String, String>()       // promotion transaction -> code
    private val certificate: X509Certificate

    private class Grant(val challenge: String, val audience: String, val existingUser: String?, val email: String? = null)

    init {
        val keyStore = KeyStore.getInstance("PKCS12")
        HubStandIn::class.java.getResourceAsStream("/hub-tls/server.p12").use { keyStore.load(it, PASSWORD) }
        certificate = keyStore.getCertificate("hub") as X509Certificate
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore, PASSWORD) }
        val tls = SSLContext.getInstance("TLS").apply { init(keyManagers.keyManagers, null, null) }
        server.useHttps(tls.socketFactory, false)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                synchronized(home) { runCatching { answer(request) }.getOrElse { error(400, "badRequest", it.message) } }
                    .addHeader("Api-Version", API_VERSION)
        }
    }

    /** Starts listening on 127.0.0.1 at a free port; [port] tells which. */
    fun start(): HubStandIn = apply { server.start(InetAddress.getByName(ADDRESS), 0) }

    val port: Int get() = server.port

    /** Base64 of the SHA-1 of the served certificate: the fingerprint the app pins for this hub. */
    val fingerprint: String = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(certificate.encoded))

    /** Signs a user in as the token endpoint does, for tests that need a token up front. */
    fun grantToken(name: String, audience: String = "homesmart.local"): String = issue(newUser(name, audience))

    /** The user a bearer token the hub gave belongs to (the cloud stand-ins know the hub's users). */
    fun userOf(token: String): String? = synchronized(home) { tokens[token] }

    /** How many hub status reads (GET /v1/hub/status) the hub has answered. */
    @Volatile var statusReads = 0
        private set

    override fun close() {
        sockets.forEach { it.close(1001, "hub stopped") }
        server.shutdown()
    }

    private fun newUser(name: String, audience: String): String {
        val uid = UUID.randomUUID().toString()
        home.users[uid] = home.obj(
            "uid" to uid, "verifiedUid" to null, "name" to name, "audience" to audience,
            "email" to "", "createdTimestamp" to home.now()
        )
        return uid
    }

    private fun issue(userId: String): String = UUID.randomUUID().toString().also { tokens[it] = userId }

    private fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return error(400, "badRequest", "no url")
        val path = url.pathSegments.filter { it.isNotEmpty() }
        if (path.firstOrNull() != "v1") return error(404, "notFound", url.encodedPath)
        val route = path.drop(1)
        val method = request.method ?: ""
        if (route.firstOrNull() == "oauth") return oauth(method, route, url, request)
        if (method == "GET" && route == listOf("hub", "status")) return json(home.status()).also { statusReads++ }
        val user = request.getHeader("Authorization")?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")?.let { tokens[it] }
            // A hub no one has set up yet (no users) takes its firmware update without a token: the hub setup updates it
            // before pairing.
            ?: if (home.users.isEmpty() && route.take(2) == listOf("hub", "ota")) "" else return error(401, "unauthorized", "missing or unknown bearer token")
        // With remote access (the persistent cloud connection) off, the hub takes no remote (global) user's token.
        if (home.users[user]?.get("audience")?.asText() == "homesmart.global" && !home.hub["attributes"]["backendConnectionPersistent"].asBoolean()) {
            return error(403, "AAFH_DISABLED", "remote access is off")
        }
        if (route.isEmpty() && request.getHeader("Upgrade").equals("websocket", true)) {
            return MockResponse().withWebSocketUpgrade(socketListener)
        }
        val body = request.body.readUtf8().takeIf { it.isNotBlank() }?.let { home.mapper.readTree(it) }
        val type = url.queryParameter("deviceType")
        return when (method to route.size) {
            "GET" to 1 -> when (route[0]) {
                "home" -> json(home.home(user))
                "devices" -> json(home.mapper.valueToTree(home.devices.values))
                "rooms" -> json(home.mapper.valueToTree(home.rooms.values))
                "scenes" -> json(home.mapper.valueToTree(home.scenes.values))
                "users" -> json(home.mapper.valueToTree(home.users.values))
                "music" -> json(home.music)
                "activitylog" -> json(home.mapper.valueToTree(home.activity(url.queryParameter("deviceId"), url.queryParameter("limit")?.toInt())))
                else -> null
            }
            "GET" to 2 -> when (route[0]) {
                "devices" -> home.deviceOrHub(route[1])?.let(::json)
                "scenes" -> home.scenes[route[1]]?.let(::json)
                "users" -> if (route[1] == "me") json(home.users.getValue(user)) else null
                "hub" -> when (route[1]) { "thread" -> json(home.thread); "matter-bridge" -> json(home.matterBridge); else -> null }
                else -> null
            }
            "PATCH" to 2 -> when (route[0]) {
                "devices" -> if (route[1] == "all") patch(home.group("all", "", type), body) else home.deviceOrHub(route[1])?.let { patch(listOf(it), body) }
                "users" -> home.users[if (route[1] == "me") user else route[1]]?.let { it.put("name", body!!["name"].asText()); done() }
                else -> null
            }
            "PATCH" to 3 -> when (route[0]) {
                "devices" -> patch(home.group(route[1], route[2], type), body)
                "rooms" -> home.moveToRoom(route[1], body!!["deviceIds"].map { it.asText() }).answer()
                "device-set" -> home.configureDeviceSet(
                    route[1], body!!["deviceIds"].map { it.asText() }, body["roomId"]?.asText(), body["remoteLinkIds"]?.map { it.asText() },
                ).answer()
                else -> null
            }
            "POST" to 1 -> when (route[0]) {
                "rooms" -> json(home.createRoom(body as ObjectNode), 201)
                "device-set" -> { home.createDeviceSet(body as ObjectNode); done(201) }
                "scenes" -> json(home.obj("id" to home.saveScene(body as ObjectNode, created = true), "message" to null), 201)
                "adaptive-profiles" -> { home.saveAdaptiveProfile(body as ObjectNode); done(201) }
                else -> null
            }
            "POST" to 2 -> when (route[0]) {
                "step" -> home.step(if (route[1] == "all") home.group("all", "", type) else home.group("device", route[1], type) +
                    home.group("room", route[1], type) + home.group("set", route[1], type), body!!["type"].asText(), body["stepSize"].asInt()).let { done() }
                "devices" -> if (route[1] == "matter") {
                    val device = home.addDevice("light", "Matter device", home.obj("isOn" to false), null)
                    json(home.obj("deviceIds" to listOf(device["id"].asText())))
                } else null
                else -> null
            }
            "POST" to 3 -> if (route[0] == "scenes") when (route[2]) {
                "trigger" -> home.triggerScene(route[1]).answer()
                "undo" -> home.undoScene(route[1]).answer()
                else -> null
            } else null
            "PUT" to 2 -> when (route[0]) {
                "rooms" -> home.updateRoom(route[1], body as ObjectNode).answer()
                "device-set" -> home.updateDeviceSet(route[1], body as ObjectNode).answer()
                "scenes" -> if (home.scenes.containsKey(route[1])) { (body as ObjectNode).put("id", route[1]); home.saveScene(body, created = false); done() } else null
                "adaptive-profiles" -> home.editAdaptiveProfile(route[1], body as ArrayNode).answer()
                "hub" -> when (route[1]) {
                    "cloud-integration" -> { home.patch(listOf(home.hub), home.obj("backendConnectionPersistent" to body!!["active"].asBoolean())); done() }
                    "thread" -> {
                        val dataSet = body?.get("operationalDataSet")?.asText().orEmpty()
                        home.thread.put("operationalDataSet", dataSet).put("configured", dataSet.isNotEmpty())
                        home.thread.put("threadState", if (dataSet.isEmpty()) "threadDisconnected" else "threadConnected")
                        done()
                    }
                    else -> null
                }
                else -> null
            }
            "PUT" to 3 -> when {
                route[0] == "devices" && route[2] == "identify" -> home.deviceOrHub(route[1])?.let {
                    home.patch(listOf(it), home.obj("identifyStarted" to home.now(), "identifyPeriod" to body!!["period"].asInt())); done()
                }
                route[0] == "devices" && route[2] == "playAudioClipByName" -> home.devices[route[1]]?.let { done(202) }
                route[0] == "remoteLinks" && route[2] == "targets" -> { home.linkRemote(route[1], body!!["targetIds"].map { it.asText() }); done() }
                route[0] == "hub" && route[1] == "ota" -> when (route[2]) {
                    "environment" -> { home.firmwareEnvironment = body!!["environment"].asText(); done(202) }
                    // The stand-in has no firmware server: a check finds the update the hub offers (otaStatus
                    // updateAvailable, as a test sets it) and downloads it, else the hub is up to date; a check while
                    // the hub already found one (readyToDownload, readyToUpdate) leaves it. An update installs what was
                    // found (downloading it first if it wasn't yet).
                    "check" -> {
                        if (home.hub["attributes"]["otaState"].asText() !in listOf("readyToDownload", "readyToUpdate")) {
                            home.patch(listOf(home.hub), if (home.hub["attributes"]["otaStatus"].asText() == "updateAvailable")
                                home.obj("otaState" to "readyToUpdate", "otaProgress" to 100) else home.obj("otaStatus" to "upToDate", "otaState" to "readyToCheck"))
                        }
                        done(202)
                    }
                    "update" -> {
                        if (home.hub["attributes"]["otaState"].asText() in listOf("readyToDownload", "readyToUpdate")) {
                            home.patch(listOf(home.hub), home.obj("otaStatus" to "upToDate", "otaState" to "updateComplete", "otaProgress" to 100))
                        }
                        done(202)
                    }
                    else -> null
                }
                route[0] == "hub" && route[1] == "matter-bridge" -> when (route[2]) {
                    "pairing" -> {
                        val code = (1..11).joinToString("") { (0..9).random().toString() }
                        json(home.matterBridge.put("integrationPairingAllowed", true).put("integrationManualPairingCode", code).put("integrationPairingPayload", "MT:$code"))
                    }
                    "reset" -> {
                        home.matterBridge.put("integrationPaired", false).put("integrationPairingAllowed", false)
                            .put("integrationPairingPayload", "").put("integrationManualPairingCode", ""); done()
                    }
                    else -> null
                }
                else -> null
            }
            "DELETE" to 2 -> when (route[0]) {
                "devices" -> home.removeDevice(route[1]).answer()
                "rooms" -> home.deleteRoom(route[1]).answer()
                "device-set" -> home.deleteDeviceSet(route[1]).answer()
                "scenes" -> home.deleteScene(route[1]).answer()
                "users" -> home.users.remove(route[1])?.let { tokens.values.removeAll { id -> id == route[1] }; done() }
                else -> null
            }
            else -> null
        } ?: error(404, "notFound", "$method ${url.encodedPath}")
    }

    /**
     * PATCH /v1/devices...: an array of {attributes, transitionTime?, period?} (the devices' state), or of the devices'
     * own settings beside their attributes ({remoteLinks}, {adaptiveProfile} ...), which replace what the device had.
     */
    private fun patch(targets: List<ObjectNode>, body: JsonNode?): MockResponse {
        body!!.forEach { update ->
            (update["attributes"] as? ObjectNode)?.let { home.patch(targets, it) }
            val settings = (update as ObjectNode).deepCopy().without<ObjectNode>(listOf("attributes", "transitionTime", "period"))
            if (!settings.isEmpty) targets.forEach { home.configure(it) { setAll<JsonNode>(settings.deepCopy()) } }
        }
        return done(202)
    }

    private fun oauth(method: String, route: List<String>, url: HttpUrl, request: RecordedRequest): MockResponse {
        val form = request.body.readUtf8().split("&").filter { it.contains("=") }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val bearer = request.getHeader("Authorization")?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")?.let { tokens[it] }
        return when {
            method == "GET" && route.size == 2 && route[1] == "authorize" -> {
                if (url.queryParameter("code_challenge_method") != "S256" || url.queryParameter("response_type") != "code") {
                    return error(400, "invalidRequest", "code challenge S256 and response type code required")
                }
                val code = UUID.randomUUID().toString()
                codes[code] = Grant(url.queryParameter("code_challenge")!!, url.queryParameter("audience") ?: "homesmart.local", bearer, url.queryParameter("email"))
                if (bearer == null) json(home.obj("code" to code))
                else json(home.obj("transaction_id" to UUID.randomUUID().toString().also { transactions[it] = code }))
            }
            method == "GET" && route.size == 3 && route[1] == "authorize" -> {
                val code = transactions[route[2]] ?: return error(404, "notFound", "unknown transaction")
                json(home.obj("code" to code, "existing_user" to codes[code]?.existingUser?.let { home.users[it] }))
            }
            method == "DELETE" && route.size == 2 && route[1] == "authorize" -> {
                val grant = codes[form["code"]] ?: return error(404, "notFound", "unknown code")
                if (!verifies(form["code_verifier"], grant.challenge)) return error(400, "invalidGrant", "code_verifier does not match")
                codes.remove(form["code"]); done()
            }
            method == "POST" && route.size == 2 && route[1] == "token" -> when (form["grant_type"]) {
                "authorization_code" -> {
                    val grant = codes[form["code"]] ?: return error(400, "invalidGrant", "unknown code")
                    if (!verifies(form["code_verifier"], grant.challenge)) return error(400, "invalidGrant", "code_verifier does not match")
                    codes.remove(form["code"])
                    val user = grant.existingUser ?: newUser(form["name"] ?: "", grant.audience)
                    // A signed-in user who verified an email (the promotion) is a global user with that email from now on.
                    if (grant.existingUser != null && grant.audience == "homesmart.global" && grant.email != null) {
                        home.users[user]?.put("audience", grant.audience)?.put("email", grant.email)?.put("verifiedUid", UUID.randomUUID().toString())
                    }
                    tokenAnswer(user, global = grant.audience == "homesmart.global")
                }
                "refresh_token" -> {
                    val user = refreshTokens.remove(form["refresh_token"]) ?: return error(400, "invalidGrant", "unknown refresh token")
                    tokenAnswer(user, global = true)
                }
                else -> error(400, "unsupportedGrantType", form["grant_type"])
            }
            else -> error(404, "notFound", url.encodedPath)
        }
    }

    private fun tokenAnswer(user: String, global: Boolean): MockResponse {
        val answer = home.obj("access_token" to issue(user), "local_fingerprint" to fingerprint)
        // The access token is reported to last 3600 seconds, which is what OAuth's expires_in
        // means, but this stub never removes it from tokens. It stays valid until its user is
        // deleted, even after its refresh token has been used.
        if (global) answer.put("expires_in", 3600).put("refresh_token", UUID.randomUUID().toString().also { refreshTokens[it] = user })
        return json(answer)
    }

    /** PKCE S256: base64url(SHA-256(code_verifier)) without padding equals the code_challenge. */
    private fun verifies(verifier: String?, challenge: String): Boolean {
        verifier ?: return false
        val digest = MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(Charsets.US_ASCII))
        return Base64.getUrlEncoder().withoutPadding().encodeToString(digest) == challenge.trimEnd('=')
    }

    private val socketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) { sockets += webSocket }

        // The app pings with {"type":"ping",...}; the hub answers with a "pong" carrying lastModified.
        override fun onMessage(webSocket: WebSocket, text: String) {
            if (runCatching { home.mapper.readTree(text)["type"]?.asText() }.getOrNull() == "ping") {
                webSocket.send(home.event("pong", home.obj("lastModified" to home.now())).toString())
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { sockets -= webSocket; webSocket.close(code, null) }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { sockets -= webSocket }
    }

    private fun Boolean.answer(): MockResponse? = if (this) done() else null

    private fun done(code: Int = 200) = MockResponse().setResponseCode(code)

    private fun json(node: JsonNode, code: Int = 200) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(node.toString())

    private fun error(code: Int, type: String, message: String?) = json(home.obj("type" to type, "message" to message), code)

    companion object {
        const val ADDRESS = "127.0.0.1"
        /** Sent as the Api-Version header: the newest hub API the app knows (HubApiFeaturesSupport). */
        const val API_VERSION = "1.3.43"
        private val PASSWORD = "changeit".toCharArray()

        /** The hub's certificate (issued by the CA the app bundles), served by the cloud stand-ins' HTTPS too. */
        fun tlsSocketFactory(): SSLSocketFactory {
            val keyStore = KeyStore.getInstance("PKCS12")
            HubStandIn::class.java.getResourceAsStream("/hub-tls/server.p12").use { keyStore.load(it, PASSWORD) }
            val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore, PASSWORD) }
            return SSLContext.getInstance("TLS").apply { init(keyManagers.keyManagers, null, null) }.socketFactory
        }
    }
}
