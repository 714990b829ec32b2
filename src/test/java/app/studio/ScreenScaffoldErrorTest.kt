/*
 * Renders TopBarLayout.TopBarWithContent inside AppTheme with an error state held in mutable
 * state, so a later write recomposes it. The content and the generic error text must appear
 * together. Clicking OK must call onDismiss exactly once, and setting showError to false must
 * remove the dialog while the content stays.
 */
package app.studio

import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.ui2.AppTheme
import com.selravik.system2.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ComposeScreen

/**
 * A screen built on the screen scaffold (TopBarLayout) shows its error state: a plain error as the error dialog over the
 * screen, whose OK button calls the state's dismiss; no dialog once the error is no longer shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreenScaffoldErrorTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun plainErrorShowsTheErrorDialogWhileShown() {
        var dismissed = 0
        // onDismiss only counts calls and does not clear the error, so the test hides the dialog
        // itself further down.
        val error = mutableStateOf<ErrorState?>(ErrorState(showError = true, onDismiss = { dismissed++ }))
        val activity = screen.open()
        activity.setContent {
            AppTheme {
                TopBarLayout.TopBarWithContent(topBar = TopBarContent { Text("Lights") }, errorState = error.value) {
                    Text("Living room")
                }
            }
        }
        // The dialog texts are read from resources rather than written out, so the assertions
        // follow whatever the app's strings say.
        val generic = activity.getString(R.string.error_generic)

        compose.onNodeWithText("Living room").assertIsDisplayed()
        compose.onNodeWithText(generic).assertIsDisplayed()
        compose.onNodeWithText(activity.getString(R.string.ok)).performClick()
        assertEquals(1, dismissed)

        // copy keeps the same onDismiss and changes only showError, so the dialog disappears with
        // no other state change.
        error.value = error.value!!.copy(showError = false)
        compose.onNodeWithText(generic).assertDoesNotExist()
        compose.onNodeWithText("Living room").assertIsDisplayed()
    }
}
