/*
 * Builds one disabled OutlinedCardContent whose title and subtitle have clearly different font
 * sizes and colours. It composes the card through the activity that ComposeScreen opens and reads
 * back the TextStyle each text was actually laid out with. The check therefore covers what was
 * drawn, not just the arguments passed in.
 */
package app.dashboard.control

import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.ui2.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ComposeScreen

/** The sensor action screen's outlined card draws its title and subtitle each in its own style and colour. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OutlinedCardContentTest {

    /**
     * Order 0 makes this the outer rule, applied around the compose rule that follows.
     */
    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun titleAndSubtitleKeepTheirOwnStyleAndColour() {
        // A disabled card draws its texts in the colours it is given (an enabled one takes the theme's highlight).
        val card = OutlinedCardContent(
            enabled = false, onToggle = {}, checked = false, isLoading = false, buttonText = "Set up",
            buttonDescription = "Set up", onButtonClick = {}, buttonIcon = com.selravik.system2.R.drawable.bg_card_border,
            trailingContent = null, titleMaxLines = 1, title = "Door opens", subtitle = "Lights turn on",
            subtitleMaxLines = 2, titleStyle = TextStyle(fontSize = 30.sp), titleColor = Color.Red,
            subtitleStyle = TextStyle(fontSize = 12.sp), subtitleColor = Color.Blue, buttonContentColor = Color.Black,
        )
        // Content is a member of the card, so it is called inside with(card), within a Column
        // under the app theme.
        screen.open().setContent { AppTheme { Column { with(card) { Content() } } } }

        val title = drawnStyle("Door opens")
        val subtitle = drawnStyle("Lights turn on")
        // Size and colour are paired so that one assertion checks both, and a failure shows both
        // values.
        assertEquals(30.sp to Color.Red, title.fontSize to title.color)
        assertEquals(12.sp to Color.Blue, subtitle.fontSize to subtitle.color)
    }

    /**
     * Runs the node's GetTextLayoutResult action, which adds the text's layout results to the
     * given list.
     */
    private fun drawnStyle(text: String): TextStyle {
        val layouts = mutableListOf<TextLayoutResult>()
        // The unmerged tree returns the text's own node, which holds the layout action, rather
        // than an ancestor that merges its semantics.
        compose.onNodeWithText(text, useUnmergedTree = true).fetchSemanticsNode()
            .config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        // single() fails unless exactly one layout was reported; layoutInput.style is the style
        // the text was laid out with.
        return layouts.single().layoutInput.style
    }
}
