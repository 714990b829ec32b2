/*
 * Places the two section header composables as items of one LazyColumn inside the light app theme,
 * then checks that each header's label is in the composed tree.
 */
package app.session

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

/** The session screen's two list headers show their labels, the connected list's and the disconnected list's. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionSectionHeadersTest {

    /**
     * Order 0 makes this the outer rule, applied before the compose rule and torn down after it.
     */
    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun bothHeadersShowTheirLabels() {
        screen.open().setContent {
            AppTheme.Theme(darkTheme = false) {
                LazyColumn {
                    // Each header is passed as the item's content lambda itself, so it runs in the
                    // LazyItemScope the list gives it.
                    item(content = SectionHeaderComposable)
                    item(content = SectionHeaderSecondComposable)
                }
            }
        }

        compose.onNodeWithText("Section header first").assertExists()
        compose.onNodeWithText("Section header second").assertExists()
    }
}
