package app.cache

import android.app.Application
import android.content.Context
import app.data.storage.UserPreferencesStore
import app.experimental.HubFeatureItem
import app.home3.ConfigPreferences
import app.onboarding.OnboardingFlags
import com.selravik.system2.domain.model.experimentalfeatures.ExperimentalFeature
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import home.profile.UserPreferencesData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app state use case as the view-model factory builds it (over the config preferences and the user's
 * preferences store), on the preferences file the legacy core writes too (the app opens both under one name):
 * what the start screen reads (terms, cookies, onboarding done), the end of hub onboarding, and the experimental
 * features the settings switch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExperimentalFeaturesUseCaseTest {
    // The app keeps these in its encrypted preferences (not built under Robolectric); plain ones hold the same entries.
    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("secure", Context.MODE_PRIVATE)
    private val store = UserPreferencesStore(preferences)
    private val useCase = ExperimentalFeaturesUseCase(ConfigPreferences(store))

    @Test
    fun theStartReadsTheTermsAndCookiesAcceptedAndTheEndOfHubOnboarding() = runBlocking<Unit> {
        assertEquals(OnboardingFlags(false, false, false), useCase.runWithFlow { it }.getOrThrow())

        // The terms screen (legacy core) accepts terms and cookies; the hub onboarding's success screen ends onboarding.
        val core = CorePreferencesImpl(preferences)
        core.setTermsAccepted("en_GB")
        core.setCookiesAccepted(true)
        store.settingsState.value = UserPreferencesData(true, true, false, null, "GB", false, null, null, false, false)
        useCase.setFeatureEnabled(true).getOrThrow()

        assertEquals(OnboardingFlags(true, true, true), useCase.runWithFlow { it }.getOrThrow())
        assertTrue(core.isOnboardingComplete())
        val completedAt = checkNotNull(core.getJalraViaDate())
        assertEquals(true, store.settingsState.value?.onboardingCompleted)
        assertEquals(completedAt, store.settingsState.value?.onboardingCompletedAt?.toEpochMilliseconds())
    }

    @Test
    fun experimentalFeaturesSwitchedInSettingsAreKeptAndPublished() = runBlocking<Unit> {
        val switched = ExperimentalFeature.publicFeatures.map { HubFeatureItem(it, it == ExperimentalFeature.SensorTriggers, false, null) }
        useCase.saveFeatures(ArrayList(switched)).getOrThrow()
        assertEquals(switched, ExperimentalFeaturesUseCase(useCase.preferences, 3).collectFeatures().getOrThrow())

        // After a restart they are read back from the phone; loading again publishes what was saved since.
        val restarted = ConfigPreferences(UserPreferencesStore(preferences))
        assertEquals(switched, restarted.features.value)
        val allOn = switched.map { it.copy(active = true, rated = true) }
        useCase.saveFeatures(ArrayList(allOn)).getOrThrow()
        assertEquals(allOn, ExperimentalFeaturesUseCase(restarted).collectFeatures().getOrThrow())
        assertEquals(allOn, restarted.features.value)
    }
}
