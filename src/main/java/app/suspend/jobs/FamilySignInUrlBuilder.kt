/*
 * Builds a sign-in URL by filling a configured endpoint template with a client id, a PKCE-style
 * code challenge and a redirect URI. Each call generates a fresh verifier, derives its SHA-256
 * challenge, and stores both in the repository's signInData before returning, so the stored pair
 * always matches the returned URL.
 */
package app.suspend.jobs

import app.home3.ConfigRepository
import app.home3.IkeaFamilyAuthRepository
import app.ui.compose5.generateCodeVerifier
import com.selravik.system2.data.model.dto.family.IkeaFamilySignInData
import com.selravik.system2.domain.model.config.EnergyConfig
import java.security.MessageDigest
import sensor.actions.GetEnabledSensorActivityActionsUseCase
import java.util.Base64

class FamilySignInUrlBuilder(private val configSource: GetEnabledSensorActivityActionsUseCase) {

    suspend fun build(): String {
        val config = (configSource.deviceRepository as ConfigRepository).getState()
        // A missing endpoint or client id throws IllegalStateException instead of yielding a URL
        // with unfilled placeholders.
        val endpoint = config.findEnergyConfig(EnergyConfig.IkeaFamilyLoginEndpoint).value
            ?: throw IllegalStateException("No login endpoint in Config")
        val clientId = config.findEnergyConfig(EnergyConfig.IkeaFamilyClientId).value
            ?: throw IllegalStateException("No ClientId in Config")

        val redirectUri = configSource.sceneRepository.ikeaFamilyUrlScheme
        val repo = configSource.ikeaFamilyRepository as IkeaFamilyAuthRepository

        // Code challenge: URL-safe Base64 of the verifier digest, without padding
        val verifier = generateCodeVerifier()
        val digest = MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(Charsets.US_ASCII))
        val encoded = Base64.getUrlEncoder().encode(digest)
        // SHA-256 gives 32 bytes, which Base64 turns into 44 characters ending in one '='.
        // Trimming that leaves 43.
        val challenge = String(encoded, Charsets.UTF_8).trimEnd('=')
        repo.signInData = IkeaFamilySignInData(challenge, verifier)

        // Each placeholder is replaced wherever it appears. A placeholder absent from the template
        // leaves the URL unchanged for that value.
        return endpoint
            .replace("%CLIENT%", clientId)
            .replace("%CHALLENGE%", repo.signInData!!.getChallenge())
            .replace("%REDIRECT%", redirectUri)
    }
}
