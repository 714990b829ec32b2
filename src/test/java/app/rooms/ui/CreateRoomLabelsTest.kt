/*
 * Places three of the room creation screen's lazy item contents in one LazyColumn, under the light
 * app theme on a bare activity. It then looks up each expected text in the semantics tree.
 */
package app.rooms.ui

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

/** The room creation's list items show the name hint, the name label and the room hint. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateRoomLabelsTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun hintsAndLabelShow() {
        screen.open().setContent {
            AppTheme.Theme(darkTheme = false) {
                LazyColumn {
                    // Each content is invoked with the enclosing item's LazyItemScope as its
                    // receiver.
                    item { LazyItemContent.CONTENT_0.invoke(this) }
                    item { LazyItemContent.CONTENT_1.invoke(this) }
                    item { LazyItemContent.CONTENT_4.invoke(this) }
                }
            }
        }

        // Each lookup matches the full text exactly and fails if no node, or more than one,
        // carries it.
        compose.onNodeWithText("Give the room a name, for example Kitchen.").assertExists()
        compose.onNodeWithText("Room name").assertExists()
        compose.onNodeWithText("You can change the name and icon later.").assertExists()
    }
}
