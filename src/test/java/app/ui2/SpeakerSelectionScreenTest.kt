package app.ui2

import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.device.model.Speaker
import app.ui.compose.DeviceActionsListener
import app.ui.compose.SpeakerState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ComposeScreen

/** The chime speakers' selection after a save: a failed save keeps the screen open with its notice, a saved one leaves it, once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpeakerSelectionScreenTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /** How often the screen went back (its onRefresh). */
    private var backs = 0
    private val actions = object : DeviceActionsListener {
        override fun onDismiss() {}
        override fun onFocus() {}
        override fun onRefresh() { backs++ }
        override fun onSelect() {}
        override fun onStop() {}
        override fun onToggle(speaker: Speaker) {}
        override fun onValueChange(speaker: Speaker, i: Int) {}
    }

    @Test
    fun aFailedSaveStaysAndASavedOneGoesBack() {
        var state by mutableStateOf(SpeakerState(isShowError = true))
        screen.open().setContent { AppTheme { SpeakerSelectionScreen(state, actions) } }

        compose.waitForIdle()
        assertEquals(0, backs)
        state = SpeakerState(isSaved = true)
        compose.waitForIdle()
        assertTrue(backs > 0)
    }

    @Test
    fun aSavedSelectionGoesBackOnceThoughTheScreenRedraws() {
        var state by mutableStateOf(SpeakerState(isSaved = true))
        screen.open().setContent { AppTheme { SpeakerSelectionScreen(state, actions) } }

        compose.waitForIdle()
        // The chime's notice turns on while the save still stands: the screen draws again.
        state = SpeakerState(isSaved = true, isSoundNotificationActive = true)
        compose.waitForIdle()
        assertEquals(1, backs)
    }
}
