package com.selravik.system2.legacy_core.network.api

import android.app.Application
import android.content.Context
import app.hub.network.HubSession
import app.hub.network.TokenRefreshAuthenticator
import com.selravik.system2.data.model.dto.hub.AccessTokenDTO
import com.selravik.system2.data.model.dto.hub.PersistentModeDTO
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import com.selravik.system2.legacy_core.cryptography.CoreCryptography
import com.selravik.system2.legacy_core.messaging.WebSocketConnectionFactoryImpl
import com.selravik.system2.legacy_core.network.model.HubConfig
import com.selravik.system2.legacy_core.utils.Audience
import com.selravik.system2.legacy_core.utils.GrantType
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.hub.HubStandIn
import testing.BundledCaClients

/**
 * The hub's tokens through the legacy core's hub clients (CoreHubApiFactoryImpl) against the stand-in: the
 * certificate the hub showed when it issued a token is kept under that token; a remote access token the hub
 * no longer takes is refreshed once and the call repeated, and a refused refresh is reported.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HubTokensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE))
    private val factory = CoreHubApiFactoryImpl(CoreCryptography(), preferences, BundledCaClients)

    @Test
    fun pairingKeepsTheHubCertificateUnderTheIssuedToken() = runBlocking {
        HubStandIn().start().use { hub ->
            val api = factory.create({ null }, null, null, HubStandIn.ADDRESS, hub.port, false)
            val token = signIn(api, Audience.LOCAL).token

            assertArrayEquals(Base64.getDecoder().decode(hub.fingerprint), preferences.getCertificateFingerprint(token))
        }
    }

    @Test
    fun staleRemoteTokenIsRefreshedOnceAndARefusedRefreshIsReported() = runBlocking {
        HubStandIn().start().use { hub ->
            val config = HubConfig("Home", HubStandIn.ADDRESS, hub.port, hub.home.hubId)
            val global = pairWithRemoteAccess(hub, config)
            // The remote access token has run out since; the refresh token is still good.
            preferences.setGlobalTokenForHub(config.uuid, "run-out", global.refreshToken!!, 0L)

            // Wired as the hub repository wires a remote connection.
            var session: HubSession? = null
            var refreshFailed = 0
            val authenticator = TokenRefreshAuthenticator({ session }, preferences, { refreshFailed++ })
            val api = factory.create({ session }, authenticator, null, HubStandIn.ADDRESS, hub.port, true)
            val tokenApi = factory.create({ session }, null, null, HubStandIn.ADDRESS, hub.port, true)
            session = HubSession(config, api, tokenApi, preferences, WebSocketConnectionFactoryImpl(BundledCaClients, app.packageName).create(HubStandIn.ADDRESS, hub.port), true)

            assertEquals(200, api.home(session.authorizationHeader()!!).code())
            val refreshed = preferences.getGlobalTokenForHub(config.uuid)
            assertNotEquals("run-out", refreshed)
            assertNotEquals(global.refreshToken, preferences.getRefreshTokenForHub(config.uuid))
            assertEquals(0, refreshFailed)

            // The hub no longer takes the token nor the refresh token (rotated above): the call fails once, reported.
            preferences.setGlobalTokenForHub(config.uuid, "run-out", global.refreshToken, 0L)
            assertEquals(401, api.home(session.authorizationHeader()!!).code())
            assertEquals(1, refreshFailed)
        }
    }

    // A hub paired on this phone (its local token, when it was last reached) that also gave remote access: the hub's
    // persistent cloud connection switched on, a remote (global) token kept with its refresh token.
    private suspend fun pairWithRemoteAccess(hub: HubStandIn, config: HubConfig): AccessTokenDTO {
        val local = hub.grantToken("Tester")
        preferences.setTokenForHub(config.uuid, local)
        preferences.setConnectionTime(config)
        factory.create({ null }, null, null, HubStandIn.ADDRESS, hub.port, false).setPersistentMode("Bearer $local", PersistentModeDTO(true))
        val global = signIn(factory.create({ null }, null, null, HubStandIn.ADDRESS, hub.port, true), Audience.GLOBAL)
        preferences.setGlobalTokenForHub(config.uuid, global.token, global.refreshToken!!, Long.MAX_VALUE)
        return global
    }

    // The hub's sign-in (OAuth with PKCE) as the app's pairing does it.
    private suspend fun signIn(api: HubApi, audience: Audience) = run {
        val verifier = "a-verifier-of-at-least-forty-three-characters-0123456789"
        val challenge = Base64.getUrlEncoder().withoutPadding().encodeToString(CoreCryptography().renderCodeChallenge(verifier.toByteArray()))
        val code = api.authorize(audience.value, "code", challenge, "S256").code
        api.tokenExchange(code, "Tester", GrantType.AUTH_CODE.value, verifier)
    }
}
