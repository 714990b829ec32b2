/*
 * Renders SegmentedControls.SegmentedControl with three items, the last one disabled, and index 1
 * preselected. Every index passed to its selection callback is recorded. Tapping the disabled
 * segment and then the first one must leave exactly one recorded index, 0.
 */
package app.ui.common

import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.ui.model.SegmentItem
import app.ui.model.SegmentStyle
import app.ui2.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ComposeScreen

/** A segmented control, called as the lowered screens call it: the chosen segment shows selected; a tap reports its index, a disabled one nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SegmentedControlsTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun tapReportsTheSegmentIndexExceptDisabledOnes() {
        val picked = mutableListOf<Any?>()
        val items = listOf(SegmentItem("Morning", true), SegmentItem("Day", true), SegmentItem("Night", false))
        val activity = screen.open()
        activity.setContent {
            AppTheme {
                // The composable is called directly with currentComposer and the trailing Int
                // arguments 196608 and 24, passed as they stand; the 1 after the items is the
                // preselected index.
                SegmentedControls.SegmentedControl(items, 1, null, false, 0L, SegmentStyle.Subtle, { picked += it }, currentComposer, 196608, 24)
            }
        }

        compose.onNodeWithText("Day").assertIsSelected()
        compose.onNodeWithText("Morning").assertIsNotSelected()
        compose.onNodeWithText("Night").performClick()
        compose.onNodeWithText("Morning").performClick()
        // A single 0 shows that the tap on Night reported nothing and the tap on Morning reported
        // its position.
        assertEquals(listOf<Any?>(0), picked)
    }
}
