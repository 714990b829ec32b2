package app.ui2

import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import hub.onboarding.HelpFoldableItem
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ComposeScreen
import ui.text.DynamicString

/**
 * A question of a help screen: a tap on it opens it to its answer and its link, whose tap is handed on, and a second
 * tap closes it again; closed, only the question shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HelpFoldableItemTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun aTappedQuestionOpensToItsAnswerAndLink() {
        val open = mutableStateOf(false)
        var linkTaps = 0
        screen.open().setContent {
            val item = HelpFoldableItem(
                DynamicString("Where should the hub stand?"), DynamicString("Near your router."), open.value,
                DynamicString("Read more"), { linkTaps++ },
            )
            HelpComponents.FoldableItem(null, item, { open.value = !open.value }, currentComposer, 0)
        }
        compose.onNodeWithText("Near your router.").assertDoesNotExist()
        compose.onNodeWithText("Read more").assertDoesNotExist()

        compose.onNodeWithText("Where should the hub stand?").performClick()
        compose.onNodeWithText("Near your router.").assertIsDisplayed()
        compose.onNodeWithText("Read more").performClick()
        assertEquals(1, linkTaps)

        compose.onNodeWithText("Where should the hub stand?").performClick()
        compose.onNodeWithText("Near your router.").assertDoesNotExist()
        assertEquals(false, open.value)
    }
}
