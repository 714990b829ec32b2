/*
 * Renders the studio card's row under the light app theme and checks that its text node exists.
 * The ComposeScreen rule (order 0) opens the activity that setContent fills. The empty compose
 * rule (order 1) only finds nodes and asserts on them.
 */
package app.dashboard.home

import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.ui2.AppTheme
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ComposeScreen

/** A hand-lowered layout builds its node with the modifier materializer: the studio card's row shows its icon and text. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StudioCardRowTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun rowShowsItsText() {
        // ROW_CONTENT is invoked directly as a plain function, taking null, the current composer
        // and 0.
        screen.open().setContent { AppTheme.Theme(darkTheme = false) { StudioCardLambda.ROW_CONTENT(null, currentComposer, 0) } }

        // onNodeWithText matches the whole text by default, not a substring.
        compose.onNodeWithText("Studio card lambda").assertExists()
    }
}
