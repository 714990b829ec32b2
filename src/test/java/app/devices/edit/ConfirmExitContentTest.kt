/*
 * Checks ConfirmExitDialog in two ways. The first test renders ConfirmExitContent for a dialog
 * built from four string resources and checks that its question and body text appear. The second
 * shows the dialog as a fragment in a themed activity, recreates that activity as a screen
 * rotation would, and checks that no dialog under the same tag is restored.
 */
package app.devices.edit

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.ConfirmExitDialog
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.ConfirmExitUiContent
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.ComposeScreen

/** The exit confirmation of a setup shows its question and, under it, what leaving loses. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfirmExitContentTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theSheetShowsItsTitleAndItsText() {
        // Of the four string resources, the test checks two texts on screen: the question and what
        // leaving loses.
        val content = ConfirmExitUiContent(
            R.string.device_edit_view_model_confirm_exit_ui_content_2, R.string.device_edit_view_model_confirm_exit_ui_content_4,
            R.string.device_edit_view_model_confirm_exit_ui_content_3, R.string.device_edit_view_model_confirm_exit_ui_content,
        )
        // The content is built from the dialog object and rendered straight into the activity,
        // without showing the dialog as a fragment.
        screen.open().setContent { ConfirmExitContent(ConfirmExitDialog(content, null), 1).Render() }

        compose.onNodeWithText("Exit setup?").assertExists()
        compose.onNodeWithText("What you have set up so far is not saved.").assertExists()
    }

    /**
     * A bare activity that can host the dialog fragment under the app theme.
     */
    class SetupActivity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme has to be set before super.onCreate so the window, and the dialog inflated
            // later, use it.
            setTheme(com.selravik.system2.legacy_app.R.style.Theme_App)
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun theSheetShowingWhenTheScreenTurnsClosesWithoutACrash() {
        val content = ConfirmExitUiContent(
            R.string.device_edit_view_model_confirm_exit_ui_content_2, R.string.device_edit_view_model_confirm_exit_ui_content_4,
            R.string.device_edit_view_model_confirm_exit_ui_content_3, R.string.device_edit_view_model_confirm_exit_ui_content,
        )
        // setup takes the activity through create, start and resume.
        val setup = Robolectric.buildActivity(SetupActivity::class.java).setup()
        // show commits the dialog transaction, and idling the looper attaches the dialog before
        // the recreate.
        ConfirmExitDialog(content, null).show(setup.get().supportFragmentManager, "confirmExitDialog")
        shadowOf(Looper.getMainLooper()).idle()

        // The turned screen's activity is built anew from the saved state, the sheet with it.
        setup.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        // After recreation no fragment is found under the dialog's tag, so the dialog was closed
        // rather than restored.
        assertNull(setup.get().supportFragmentManager.findFragmentByTag("confirmExitDialog"))
        // The recreated activity is taken through the rest of its lifecycle.
        setup.pause().stop().destroy()
    }
}
