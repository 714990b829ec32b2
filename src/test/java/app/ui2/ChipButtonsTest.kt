/*
 * Robolectric test that composes two IconTextButtons differing only in their ItemSize and compares
 * their measured widths.
 */
package app.ui2

import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import app.ui.components.ItemSize
import com.selravik.system2.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ComposeScreen

/** The text button with an icon: its padding follows its size. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChipButtonsTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun smallButtonWithIconIsNarrowerThanMediumOne() {
        // Content is set directly on the activity from the screen rule, which runs before the
        // empty compose rule.
        val activity = screen.open()
        activity.setContent {
            AppTheme {
                Column {
                    // Both buttons share the label, the icon and the callback, so any difference
                    // in width comes from the size alone.
                    IconTextButton(label = "Play", modifier = Modifier.testTag("small"), size = ItemSize.Small, iconRes = R.drawable.bg_card_border, onClick = {})
                    IconTextButton(label = "Play", modifier = Modifier.testTag("medium"), size = ItemSize.Medium, iconRes = R.drawable.bg_card_border, onClick = {})
                }
            }
        }

        // The semantics node's size is in pixels, and both widths appear in the assertion message
        // when it fails.
        val small = compose.onNodeWithTag("small").fetchSemanticsNode().size.width
        val medium = compose.onNodeWithTag("medium").fetchSemanticsNode().size.width
        assertTrue("small $small, medium $medium", small < medium)
    }
}
