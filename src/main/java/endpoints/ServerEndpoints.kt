package endpoints

import app.home3.ConfigPreferences

/**
 * Environment-specific server endpoints.
 * The environment is read from the stored preference and defaults to "prod";
 * any value other than "alpha" or "prod" uses the dev endpoints.
 */
class ServerEndpoints(@JvmField val preferencesRepository: ConfigPreferences) {

    /**
     * Alexa integration base URL for the selected environment.
     */
    fun alexaBaseUrl(): String {
        // A missing stored environment counts as "prod". The preference is read again on every
        // call, so a change applies to the next value built.
        val environ = preferencesRepository.backendEnvironment ?: "prod"
        // Matching is exact and case-sensitive, so a value such as "Prod" or "beta" gets the dev
        // URL.
        return when (environ) {
            "alpha" -> "https://applink.alpha.appvendor-test.example/integrations/alexa/"
            "prod" -> "https://applink.appvendor.example/integrations/alexa/"
            else -> "https://me.dev.appvendor-test.example/integrations/alexa/"
        }
    }

    /**
     * Static content host for the selected environment.
     */
    fun staticHost(): String {
        // The fallback rules here match alexaBaseUrl.
        val environ = preferencesRepository.backendEnvironment ?: "prod"
        return when (environ) {
            "alpha" -> "static.alpha.appvendor-test.example"
            "prod" -> "static.appvendor.example"
            else -> "static.dev.appvendor-test.example"
        }
    }

    /**
     * Feature flags path for the selected environment.
     */
    fun featureFlagsPath(): String {
        // The fallback rules here match alexaBaseUrl and staticHost.
        val environ = preferencesRepository.backendEnvironment ?: "prod"
        return when (environ) {
            "alpha" -> "/configuration/android_feature_flags_alpha.json"
            "prod" -> "/configuration/android_feature_flags.json"
            else -> "/configuration/android_feature_flags_dev.json"
        }
    }
}
