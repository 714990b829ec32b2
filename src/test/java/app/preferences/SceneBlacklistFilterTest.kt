package app.preferences

import android.app.Application
import android.content.Context
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A scene's pin on the home: the scene options and the scene editor toggle its blacklist entry, the home shows it pinned while allowed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SceneBlacklistFilterTest {
    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("core", Context.MODE_PRIVATE)

    @Test
    fun anUnpinnedSceneStaysUnpinnedAcrossRestartsUntilPinnedAgain() {
        val core = CorePreferencesImpl(preferences)
        val filter = SceneBlacklistFilter(core, 0)
        assertTrue(filter.isSceneAllowed("scene-1"))

        core.addSceneToBlacklist("scene-1")
        core.addSceneToBlacklist("scene-2")
        core.addSceneToBlacklist("scene-1")
        assertFalse(filter.isSceneAllowed("scene-1"))

        val restarted = SceneBlacklistFilter(CorePreferencesImpl(preferences), 0)
        assertFalse(restarted.isSceneAllowed("scene-1"))
        assertTrue(restarted.isSceneAllowed("scene-3"))

        // Pinned again: only that scene leaves the list, once, however often it was unpinned.
        restarted.preferences.removeSceneFromBlacklist("scene-1")
        assertTrue(SceneBlacklistFilter(CorePreferencesImpl(preferences), 0).isSceneAllowed("scene-1"))
        assertEquals(listOf("scene-2"), CorePreferencesImpl(preferences).getBlacklistedSceneIds())
    }
}
