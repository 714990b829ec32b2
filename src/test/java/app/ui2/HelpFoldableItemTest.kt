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
import com.selravik.system2.R
import ui.text.DynamicString
import ui.text.FormattedStringResource

/**
 * A question of a help screen: a tap on it opens it to its answer and its link, whose tap is handed on, and a second
 * tap closes it again; closed, only the question shows. The hub's help (HelpViewModel) gives its questions, answers and
 * links as string resources; they show as their texts.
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

    @Test
    fun questionsGivenAsStringResourcesShowTheirTexts() {
        val texts = listOf(R.string.help_smart_stop_title, R.string.help_smart_stop_body, R.string.help_smart_stop_link)
        val activity = screen.open()
        activity.setContent {
            // As HelpViewModel lists its questions: string resources without arguments.
            val (title, text, link) = texts.map { FormattedStringResource(arrayOf<Any>(), it) }
            HelpComponents.FoldableItem(null, HelpFoldableItem(title, text, true, link, {}), {}, currentComposer, 0)
        }
        texts.forEach { compose.onNodeWithText(activity.getString(it)).assertIsDisplayed() }
    }
}
