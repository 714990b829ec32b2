package app.core2

import android.app.Application
import com.selravik.system2.data.model.dto.config.FeatureFlagDTO
import deserializers.JsonMappers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The feature flags of the last configuration sync are read back after a restart; an unreadable copy counts as none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Handler2Test {

    @Test
    fun theLastSyncsFeatureFlagsAreReadBackAndAnUnreadableCopyCountsAsNone() {
        val store = Handler2(RuntimeEnvironment.getApplication())
        assertNull(store.getLastSavedState())

        val flags = mapOf(
            "matter_bridge" to FeatureFlagDTO("matter_bridge", true, "Matter bridge", "Share devices over Matter", true, emptyList()),
            "energy" to FeatureFlagDTO("energy", false),
        )
        // Saved as the configuration sync (ConfigSyncCoroutine, not built yet) saves them.
        store.secondary.edit().putString("last_saved_state", JsonMappers.extraMapper.writeValueAsString(flags)).commit()
        assertEquals(flags, Handler2(RuntimeEnvironment.getApplication()).getLastSavedState())

        store.secondary.edit().putString("last_saved_state", "{\"energy\":{\"key\":").commit()
        assertNull(store.getLastSavedState())
    }
}
