/*
 * Robolectric tests that compose the overlay box, the error dialog and the success dialog, tap
 * them, and count the callbacks; the dialog test switches from one dialog to the other by writing
 * snapshot state after setContent.
 */
package app.ui2

import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import app.ui.compose5.ErrorDialog
import app.ui.dialogs.SuccessDialog
import com.selravik.system2.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.ComposeScreen

/**
 * The dialogs over a screen: the full-screen overlay closes on a tap beside its content, not on a tap on it; the error
 * dialog shows its message and its OK dismisses it (the generic one: ScreenScaffoldErrorTest); the success dialog's OK
 * confirms.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OverlayDialogsTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /**
     * Reads strings from the app's own resources, so the checks follow whatever the ok and
     * error_generic texts currently hold.
     */
    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun theOverlayClosesOnATapBesideItsContentOnly() {
        var dismissed = 0
        screen.open().setContent {
            AppTheme { FullscreenOverlayBox(onDismiss = { dismissed++ }) { Text("Pick a room") } }
        }

        // Tapping the content itself must not reach onDismiss.
        compose.onNodeWithText("Pick a room").performClick()
        assertEquals(0, dismissed)
        // Takes the first clickable node as the overlay and clicks two pixels from its corner,
        // away from the text.
        compose.onAllNodes(hasClickAction())[0].performTouchInput { click(Offset(2f, 2f)) }
        assertEquals(1, dismissed)
    }

    @Test
    fun theErrorAndSuccessDialogs() {
        val calls = mutableListOf<String>()
        // Both values are snapshot state, so writing them after setContent recomposes: the error
        // dialog leaves and the success dialog appears.
        var message by mutableStateOf<String?>("The hub did not answer")
        var saved by mutableStateOf(false)
        screen.open().setContent {
            AppTheme {
                message?.let { ErrorDialog(it) { calls += "dismiss" } }
                if (saved) SuccessDialog("Scene saved") { saved = false; calls += "confirm" }
            }
        }

        // A given message replaces the generic error text, so the generic text must be absent.
        compose.onNodeWithText(text(R.string.error_generic)).assertDoesNotExist()
        compose.onNodeWithText("The hub did not answer").assertExists()
        // OK only records "dismiss"; the dialog stays in the composition until message is set to
        // null on the next line.
        compose.onNodeWithText(text(R.string.ok)).performClick()
        message = null
        saved = true
        compose.onNodeWithText("Scene saved").assertExists()
        // Both dialogs use the same OK text, but only the success dialog is showing by this point.
        compose.onNodeWithText(text(R.string.ok)).performClick()
        // The confirm callback sets saved to false, which removes the dialog.
        compose.onNodeWithText("Scene saved").assertDoesNotExist()
        assertEquals(listOf("dismiss", "confirm"), calls)
    }
}
