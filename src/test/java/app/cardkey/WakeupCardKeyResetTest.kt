package app.cardkey

import android.app.Application
import android.content.Context
import app.cache.ExperimentalFeaturesUseCase
import app.data.storage.UserPreferencesStore
import app.home3.ConfigPreferences
import home.profile.UserPreferencesData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The home's wake-up card, once dismissed, is off on the phone and in the loaded settings; settings not loaded yet stay unloaded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WakeupCardKeyResetTest {
    // The app keeps these in its encrypted preferences (not built under Robolectric); plain ones hold the same entries.
    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("secure", Context.MODE_PRIVATE)
    private val store = UserPreferencesStore(preferences)
    private val dismiss = WakeupCardKeyReset(ExperimentalFeaturesUseCase(ConfigPreferences(store)))

    @Test
    fun aDismissedWakeUpCardStaysOff() = runBlocking {
        dismiss()
        assertEquals(false, preferences.getBoolean("wakeup_card_key", true))
        assertNull(store.settingsState.value)

        val loaded = UserPreferencesData(true, true, true, null, "GB", true, null, null, true, true)
        store.settingsState.value = loaded
        dismiss()
        assertEquals(loaded.copy(showWakeUpCard = false), store.settingsState.value)
    }
}
