/*
 * Pairs the app with a discovered hub and reports each stage as a status emitted to the collector.
 * It requests an authorization code with a SHA-256 code challenge. It then polls the token
 * exchange once a second until the hub accepts, answers 401 or 409, or 25 retries pass, and
 * cancels the authorization on every failure path after the code is issued. On success it stores
 * the API on the controller, saves the hub config and makes it the active hub. Then it opens the
 * socket, fetches the initial home state and starts ping and event handling, in that order.
 */
package app.continuation

import android.os.Build
import app.ui.compose5.generateCodeVerifier
import com.selravik.system2.data.model.dto.auth.AccessTokenDTO
import com.selravik.system2.data.source.api.hub.CompleteAPI
import com.selravik.system2.domain.model.hub.JalraViaStatus
import hub.discovery.VerifiedHub
import home.profile.HubConfigData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.time.Clock
import kotlinx.datetime.toKotlinInstant
import java.util.Base64
import kotlin.time.Duration.Companion.seconds
import timber.log.Timber

internal suspend fun FlowCollector<JalraViaStatus>.onboardingFlow(controller: HubSessionManager, hubInfo: VerifiedHub) {
    val api: CompleteAPI = controller.connector.hubApiFactory.makeApi(hubInfo.address)
    this.emit(JalraViaStatus.Locating)
    Timber.i("API created with retrofit")
    val codeVerifier = generateCodeVerifier()
    // Challenge is the hashed verifier, URL-safe Base64 without padding
    val codeChallengeHash = MessageDigest.getInstance("SHA-256").digest(codeVerifier.toByteArray(Charsets.UTF_8))
    val codeChallenge = String(Base64.getUrlEncoder().encode(codeChallengeHash), StandardCharsets.US_ASCII).trimEnd('=')
    val authRequest = controller.connector.requestAuthorizationCode(api, codeChallenge)
    if (authRequest.isFailure) {
        this.emit(JalraViaStatus.OtherError)
        return
    }
    // The failure case returned above, so the result here holds the issued code.
    val authorizationCode = authRequest.getOrNull()!!
    this.emit(JalraViaStatus.WaitingForUserConfirmation)
    Timber.i("Authorize called")
    var retryingAuthorizeAttempts = 0
    var accessToken: AccessTokenDTO? = null
    while (true) {
        // The pair is refreshed before every poll so cancelAuthorizeAction can cancel this pending
        // authorization from outside the loop.
        controller.lock = Pair(authorizationCode, codeVerifier)
        // The device label is manufacturer and model joined by ", " and cut to 20 characters, so a
        // 26-character label keeps only its first 20.
        val response = api.localTokenExchange(authorizationCode, (Build.MANUFACTURER + ", " + Build.MODEL).take(20), codeVerifier)
        val responseCode = response.code()
        if (responseCode == 200) {
            // A 200 with an empty body leaves the token null, which ends in the timeout path
            // below.
            accessToken = response.body()
            break
        }
        if (responseCode == 401) {
            api.cancelAuthorize(authorizationCode, codeVerifier)
            this.emit(JalraViaStatus.TimeoutError)
            return
        }
        if (responseCode == 409) {
            api.cancelAuthorize(authorizationCode, codeVerifier)
            this.emit(JalraViaStatus.ConflictError)
            return
        }
        if (responseCode != 200) {
            // Still waiting for the user to confirm on the hub (403), or another status to poll again
            delay(1.seconds)
            retryingAuthorizeAttempts++
        }
        // Stops after 25 polls answered 403 or another status, roughly 25 seconds of waiting for confirmation.
        if (retryingAuthorizeAttempts >= 25) {
            accessToken = null
            break
        }
    }
    // Reached after 25 retried polls, or after a 200 without a body.
    if (accessToken == null) {
        api.cancelAuthorize(authorizationCode, codeVerifier)
        this.emit(JalraViaStatus.TimeoutError)
        return
    }
    controller.api = api
    val hubAccessToken = accessToken.accessToken
    // The connection time is the current UTC instant, converted to a kotlinx Instant. The last
    // field is left null.
    val hub = HubConfigData(hubInfo.uuid, hubAccessToken, accessToken.fingerprint, hubInfo.firmwareVersion, hubInfo.name, hubInfo.address, Clock.systemUTC().instant().toKotlinInstant(), null)
    controller.connectionState.storage.saveHubConfig(hub)
    controller.connectionState.activeHub = hub
    this.emit(JalraViaStatus.ApplyingConfiguration)
    Timber.i("Connecting to socket...")
    controller.createSocket(hubAccessToken, hubInfo.address)
    Timber.i("Fetching initial home state...")
    controller.fetchInitialHome()
    Timber.i("Listen for socket events...")
    controller.setupPingAndEvents(hubAccessToken)
    this.emit(JalraViaStatus.ReadyForConnection)
}
