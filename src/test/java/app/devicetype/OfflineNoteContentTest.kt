/*
 * Opens a screen through the ComposeScreen rule, fills it in the light theme with a LazyColumn of
 * three OfflineNoteContent items (the note, its padded form and its button), and checks that four
 * expected texts are present in the tree.
 */
package app.devicetype

import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.ui2.AppTheme
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ComposeScreen

/** The device type's offline note shows its message, its note and its help card. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfflineNoteContentTest {

    /**
     * Ordered before the compose rule, so the screen exists when the empty compose rule looks for
     * content to test.
     */
    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun messageNoteAndHelpCardShow() {
        // The content is set on the activity that screen.open() returns, since
        // createEmptyComposeRule starts none itself.
        screen.open().setContent {
            AppTheme.Theme(darkTheme = false) {
                LazyColumn {
                    item { OfflineNoteContent.OFFLINE_NOTE(this) }
                    item { OfflineNoteContent.OFFLINE_NOTE_PADDED(this) }
                    item { OfflineNoteContent.OFFLINE_NOTE_BUTTON(this) }
                }
            }
        }

        // assertExists checks that the node is in the tree, not that it is visible on screen.
        compose.onNodeWithText("The device can't be reached. Try the steps below to bring it back online.").assertExists()
        compose.onNodeWithText("Devices can take a few minutes to come back online.").assertExists()
        compose.onNodeWithText("Help").assertExists()
        compose.onNodeWithText("If the device is still offline, contact customer support.").assertExists()
    }
}
