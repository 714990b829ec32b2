/*
 * Robolectric test that composes three cards in one column on the activity ComposeScreen opens,
 * taps each card's texts and the banner's icon in turn, and compares the labels the callbacks
 * recorded, in the order they were recorded, with the expected list.
 */
package app.ui2

import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.selravik.system2.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ComposeScreen

/**
 * The cards the onboarding steps, help notes and energy screens show: a checkable card answers a tap on
 * the card and on its caption link, a plain card only on its caption, a banner on the card and on its
 * trailing icon.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardLayoutsTest {

    /**
     * As order 0, this rule is the outer one and wraps the compose rule below.
     */
    @get:Rule(order = 0)
    val screen = ComposeScreen()

    /**
     * An empty compose rule starts no activity of its own; the test sets its content on the
     * activity that screen.open() returns.
     */
    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun eachCardKindAnswersWhereItIsTapped() {
        // Each callback appends its label, so the final check covers both which handlers fired and
        // in what order.
        val taps = mutableListOf<String>()
        val activity = screen.open()
        activity.setContent {
            AppTheme {
                Column {
                    CardLayouts.checkableCard(
                        title = "Help", subtitle = "After an action", caption = "Read more",
                        onCaptionClick = { taps += "checkable caption" }, onClick = { taps += "checkable card" },
                    )
                    CardLayouts.plainCard(
                        title = "Tip", caption = "Learn how",
                        onCaptionClick = { taps += "plain caption" }, onClick = { taps += "plain card" },
                    )
                    CardLayouts.bannerCard(
                        modifier = Modifier.testTag("banner"), title = "News", iconRes = R.drawable.bg_card_border,
                        onTrailingIconClick = { taps += "banner icon" }, onClick = { taps += "banner card" },
                    )
                }
            }
        }

        // useUnmergedTree finds the text node itself rather than the merged clickable parent; the
        // click lands at that text's centre, which lies inside the card's own click area.
        compose.onNodeWithText("Help", useUnmergedTree = true).performClick()
        compose.onNodeWithText("Read more", useUnmergedTree = true).performClick()
        // Tapping the plain card's title adds nothing to taps, so "plain card" is missing from the
        // expected list even though its onClick is given.
        compose.onNodeWithText("Tip", useUnmergedTree = true).performClick()
        compose.onNodeWithText("Learn how", useUnmergedTree = true).performClick()
        compose.onNodeWithText("News", useUnmergedTree = true).performClick()
        // The icon has no text, so it is found as a clickable node below the node tagged "banner";
        // onNode fails if more than one node matches.
        compose.onNode(hasClickAction() and hasAnyAncestor(hasTestTag("banner")), useUnmergedTree = true).performClick()

        assertEquals(
            listOf("checkable card", "checkable caption", "plain caption", "banner card", "banner icon"),
            taps,
        )
    }
}
