/*
 * Tests UserPreferencesStore against a plain SharedPreferences file named "user". Fresh stores
 * built over the same preferences show that what was written persists. The first test walks the
 * energy analytics answer through null, false, true and null again. It checks that a save reaches
 * the in-memory settingsState only when that state holds settings. The second test writes saved
 * feature states as JSON under the experimental_features key. It then checks that
 * experimentalSettings lays them over the public feature list.
 */
package app.data.storage

import android.app.Application
import android.content.Context
import app.experimental.HubFeatureItem
import com.selravik.system2.data.model.dto.storage.ExperimentalFeatureStateDTO
import com.selravik.system2.domain.model.experimentalfeatures.ExperimentalFeature
import deserializers.JsonMappers
import home.profile.UserPreferencesData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The user's settings kept on the phone: the energy analytics answer and the experimental features' states. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserPreferencesStoreTest {
    // The app keeps these in its encrypted preferences (not built yet); plain ones hold the same entries.
    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE)

    @Test
    fun energyAnalyticsAnswerIsKeptAndShownInTheLoadedSettings() {
        val store = UserPreferencesStore(preferences)
        // A fresh preferences file has no answer, so the getter gives null rather than false.
        assertNull(store.getEnergyAnalyticsAccepted())

        store.setEnergyAnalyticsAccepted(false)
        // Reading through a new store proves that false was written to preferences.
        assertEquals(false, UserPreferencesStore(preferences).getEnergyAnalyticsAccepted())
        // Saving while settingsState is null leaves it null; the save does not create a settings
        // object.
        assertNull(store.settingsState.value)

        // Once settings are present, the next save also copies the answer into them.
        store.settingsState.value = UserPreferencesData(true, true, true, null, null, false, false, null, false, false)
        store.setEnergyAnalyticsAccepted(true)
        assertEquals(true, UserPreferencesStore(preferences).getEnergyAnalyticsAccepted())
        assertEquals(true, store.settingsState.value?.energyAnalyticsAccepted)

        // Saving null removes the answer, so both a new store and the loaded settings report null
        // again.
        store.setEnergyAnalyticsAccepted(null)
        assertNull(UserPreferencesStore(preferences).getEnergyAnalyticsAccepted())
        assertNull(store.settingsState.value?.energyAnalyticsAccepted)
    }

    @Test
    fun storedFeatureStatesLieOverThePublicFeatures() {
        val store = UserPreferencesStore(preferences)
        // With nothing stored, every public feature appears with false, false and null.
        assertEquals(ExperimentalFeature.publicFeatures.map { HubFeatureItem(it, false, false, null) }, store.experimentalSettings)

        // As the settings screen saves them: the last state a feature was given, in the app's JSON.
        val saved = listOf(
            ExperimentalFeatureStateDTO("SensorTriggers", true, true, true),
            ExperimentalFeatureStateDTO("RetiredFeature", true, false, null),
            ExperimentalFeatureStateDTO("SensorTriggers", false, false, false),
        )
        // The store was created and read before this write, yet its next read shows the write, so
        // experimentalSettings is not fixed at the first read.
        preferences.edit().putString("experimental_features", JsonMappers.extraMapper.writeValueAsString(saved)).apply()
        assertEquals(
            ExperimentalFeature.publicFeatures.map {
                // SensorTriggers is saved twice, and the first entry (true, true, true) is the one
                // kept. RetiredFeature adds no item, because the result holds only public
                // features.
                if (it == ExperimentalFeature.SensorTriggers) HubFeatureItem(it, true, true, true) else HubFeatureItem(it, false, false, null)
            },
            store.experimentalSettings,
        )
    }
}
