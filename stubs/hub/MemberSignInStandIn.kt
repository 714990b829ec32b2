// A stand-in for the loyalty club's member sign-in service, for tests (not app code): its sign-in page and its OAuth token
// endpoint, as the app's member sign-in calls them (FamilySignInUrlBuilder opens the page at the configuration's
// ikeaFamilyLoginEndpoint; IkeaFamilyAPI exchanges the code at /oauth/token on that endpoint's host and port). HTTPS on
// 127.0.0.1 at a free port with the hub stand-in's certificate (issued by the test CA). It serves one member, who is
// signed in on the page: the page hands a code for the page's PKCE challenge back to the redirect it was opened with
// (a 302 to redirect_uri?code=...); the token endpoint gives the member's tokens for a code whose code_verifier hashes to
// that challenge (base64url SHA-256), sent with the same client id and redirect. A code is good once.
package stubs.hub

import com.fasterxml.jackson.databind.ObjectMapper
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID

class MemberSignInStandIn(private val memberAccessToken: String) : AutoCloseable {

    /** A code handed out by the page: for whom it was asked ([clientId], [redirect]) and the PKCE [challenge]. */
    private class Grant(val clientId: String, val challenge: String, val redirect: String)

    private val json = ObjectMapper()
    private val server = MockWebServer()
    private val codes = HashMap<String, Grant>()

    /** The client id the service knows the app by. */
    val clientId = "home-app"

    init {
        server.useHttps(HubStandIn.tlsSocketFactory(), false)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = synchronized(codes) { answer(request) }
        }
    }

    /** Starts listening on 127.0.0.1 at a free port. */
    fun start(): MemberSignInStandIn = apply { server.start(InetAddress.getByName(HubStandIn.ADDRESS), 0) }

    /** The sign-in page's address as the configuration gives it, with the placeholders the app fills in. */
    val loginEndpoint: String
        get() = "https://${HubStandIn.ADDRESS}:${server.port}/oauth/authorize?response_type=code&client_id=%CLIENT%" +
            "&code_challenge=%CHALLENGE%&code_challenge_method=S256&redirect_uri=%REDIRECT%"

    override fun close() {
        runCatching { server.shutdown() }
    }

    private fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        return when (url.encodedPath to request.method) {
            "/oauth/authorize" to "GET" -> {
                val redirect = url.queryParameter("redirect_uri") ?: return error(400, "invalid_request")
                val challenge = url.queryParameter("code_challenge") ?: return error(400, "invalid_request")
                if (url.queryParameter("client_id") != clientId) return error(400, "unauthorized_client")
                if (url.queryParameter("response_type") != "code" || url.queryParameter("code_challenge_method") != "S256") {
                    return error(400, "invalid_request")
                }
                val code = UUID.randomUUID().toString()
                codes[code] = Grant(clientId, challenge, redirect)
                MockResponse().setResponseCode(302).setHeader("Location", "$redirect?code=$code")
            }
            "/oauth/token" to "POST" -> {
                val form = request.body.readUtf8().split('&').filter { it.isNotEmpty() }.associate {
                    val (key, value) = (it.split('=', limit = 2) + "").take(2)
                    URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
                }
                if (form["grant_type"] != "authorization_code") return error(400, "unsupported_grant_type")
                val grant = codes.remove(form["code"]) ?: return error(400, "invalid_grant")
                val verifier = form["code_verifier"] ?: return error(400, "invalid_request")
                val hashed = Base64.getUrlEncoder().withoutPadding()
                    .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(Charsets.US_ASCII)))
                if (form["client_id"] != grant.clientId || form["redirect_uri"] != grant.redirect || hashed != grant.challenge) {
                    return error(400, "invalid_grant")
                }
                val refresh = UUID.randomUUID().toString()
                ok(mapOf("access_token" to memberAccessToken, "refresh_token" to refresh, "scope" to "openid profile",
                    "expires_in" to 3600, "token_type" to "Bearer"))
            }
            else -> error(404, "not_found")
        }
    }

    private fun ok(body: Any) = MockResponse().setResponseCode(200)
        .setHeader("Content-Type", "application/json").setBody(json.writeValueAsString(body))

    private fun error(code: Int, error: String) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json").setBody(json.writeValueAsString(mapOf("error" to error)))
}
