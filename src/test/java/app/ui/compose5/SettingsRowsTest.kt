/*
 * Draws one row of each settings kind in a column, taps each row and checks which actions fire.
 * Both choice rows show the same string, so the test tells them apart by index among nodes with
 * that text. The disabled one must add nothing to the taps list.
 */
package app.ui.compose5

import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.ui2.AppTheme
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
 * The rows of the settings lists: a settings row shows its title, subtitle and value; a link row (in the lowered form
 * the privacy list calls) its title; a choice row takes a tap only while enabled; each row calls its own action.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsRowsTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun rowsShowTheirTextsAndTakeTheirTaps() {
        val taps = mutableListOf<String>()
        // Read from the app's resources so it matches the text that both ActionTextRows display
        // from R.string.settings.
        val title = RuntimeEnvironment.getApplication().getString(R.string.settings)
        screen.open().setContent {
            AppTheme {
                Column {
                    // The trailing lambda is the row's click action. The subtitle and value are
                    // checked below as separate texts.
                    SettingsItem(R.drawable.ic_process, "Hub", subtitle = "Living room", value = "2.3.1") { taps += "hub" }
                    LinkItem(0, 0, currentComposer, { taps += "licences" }, "Licences", true)
                    ActionTextRow(R.drawable.ic_connect, R.string.settings, isSelected = true) { taps += "chosen" }
                    ActionTextRow(R.drawable.ic_connect, R.string.settings, isSelected = false, isEnabled = false) { taps += "disabled" }
                }
            }
        }

        compose.onNodeWithText("Living room").assertExists()
        compose.onNodeWithText("2.3.1").assertExists()
        compose.onNodeWithText("Hub").performClick()
        compose.onNodeWithText("Licences").performClick()
        // Index 0 is the selected, enabled row, drawn first in the column.
        compose.onAllNodesWithText(title)[0].performClick()
        // The disabled row: its click is performed but must not reach the action.
        compose.onAllNodesWithText(title)[1].performClick()
        // Three entries in tap order. A "disabled" entry would mean the disabled row still took
        // its tap.
        assertEquals(listOf("hub", "licences", "chosen"), taps)
    }
}
