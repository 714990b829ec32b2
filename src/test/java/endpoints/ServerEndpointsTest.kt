package endpoints

import android.app.Application
import android.content.Context
import app.data.storage.UserPreferencesStore
import app.home3.ConfigPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The servers the app's integration, static content and feature flags come from, by the backend environment kept on the phone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerEndpointsTest {
    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE)

    @Test
    fun theKeptEnvironmentPicksTheServersProductionWhenNoneIsKept() {
        // Wired as the app's graph builds it (DI cases 17-19).
        val endpoints = ServerEndpoints(ConfigPreferences(UserPreferencesStore(preferences)))
        assertEquals("https://applink.appvendor.example/integrations/alexa/", endpoints.alexaBaseUrl())
        assertEquals("static.appvendor.example", endpoints.staticHost())
        assertEquals("/configuration/android_feature_flags.json", endpoints.featureFlagsPath())

        // A change counts from the next address built.
        preferences.edit().putString("backend_environment", "alpha").apply()
        assertEquals("https://applink.alpha.appvendor-test.example/integrations/alexa/", endpoints.alexaBaseUrl())
        assertEquals("static.alpha.appvendor-test.example", endpoints.staticHost())
        assertEquals("/configuration/android_feature_flags_alpha.json", endpoints.featureFlagsPath())

        // Any other name (matched exactly) is development.
        preferences.edit().putString("backend_environment", "Prod").apply()
        assertEquals("https://me.dev.appvendor-test.example/integrations/alexa/", endpoints.alexaBaseUrl())
        assertEquals("static.dev.appvendor-test.example", endpoints.staticHost())
        assertEquals("/configuration/android_feature_flags_dev.json", endpoints.featureFlagsPath())
    }
}
