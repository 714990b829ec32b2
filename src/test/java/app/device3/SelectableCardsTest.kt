/*
 * Renders two OutlinedCardItem rows and two speaker cards in one column under AppTheme and checks
 * the speaker cards' selected semantics. It then taps each of the four cards once and compares the
 * recorded taps. Each card's callback appends its own label, so the list shows exactly which taps
 * got through: the Kitchen card and the chosen speaker, both built as selected, add nothing.
 */
package app.device3

import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.TextStyle
import app.ui.compose.OutlinedCardItem
import app.ui2.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ComposeScreen

/**
 * The selectable cards of the choice lists (an outlined card row, the speaker card): a tap on a card that is not the
 * current choice picks it; a tap on the current choice is ignored. The speaker card reports its choice as selected.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectableCardsTest {

    /**
     * Order 0 makes ComposeScreen the outer rule around the empty compose rule. That rule launches
     * no activity of its own, so the content comes from screen.open().
     */
    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun onlyACardThatIsNotTheCurrentChoiceAnswersATap() {
        val picked = mutableListOf<String>()
        // Builds a card row whose click callback appends the card's title. The other arguments are
        // passed as they stand.
        fun card(title: String, selected: Boolean) = OutlinedCardItem(
            selected, { picked += title }, null, Color.Black, title, 1, TextStyle.Default, null, Color.Gray, 1, TextStyle.Default,
        )
        val kitchen = card("Kitchen", true)
        val hallway = card("Hallway", false)
        // speakerCardContent returns content that is invoked with the column scope. The test tag
        // on the modifier lets each speaker card be found without text.
        val chosenSpeaker = speakerCardContent(Modifier.testTag("chosen speaker"), true) { picked += "chosen speaker" }
        val otherSpeaker = speakerCardContent(Modifier.testTag("other speaker"), false) { picked += "other speaker" }
        val activity = screen.open()
        activity.setContent {
            AppTheme {
                Column {
                    // body and the speaker contents are called with the Column's scope as their
                    // receiver.
                    kitchen.body(this)
                    hallway.body(this)
                    chosenSpeaker(this)
                    otherSpeaker(this)
                }
            }
        }

        compose.onNodeWithTag("chosen speaker").assertIsSelected()
        compose.onNodeWithTag("other speaker").assertIsNotSelected()
        compose.onNodeWithText("Kitchen").performClick()
        compose.onNodeWithText("Hallway").performClick()
        compose.onNodeWithTag("chosen speaker").performClick()
        compose.onNodeWithTag("other speaker").performClick()
        // Four taps give two entries: only the cards built with selected = false answered.
        assertEquals(listOf("Hallway", "other speaker"), picked)
    }
}
