package app.ui2

import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.selravik.system2.domain.model.autogen.RoomIcon
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ComposeScreen
import ui.text.DynamicString
import ui.text.GroupTitle

/**
 * The room editor's name and icon row: a typed name is handed on up to 25 characters (a longer one is not), the name's
 * error shows under the field, and a tap on the room's icon first lets go of the name field, then opens the icon picker.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomNameEditorTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun namesUpTo25CharactersTheErrorAndTheIconTap() {
        val calls = mutableListOf<String>()
        var name by mutableStateOf("Kitchen")
        var error by mutableStateOf<GroupTitle?>(null)
        screen.open().setContent {
            AppTheme {
                RoomNameEditor(RoomIcon.Bathtub, name, error, { name = it; calls += "name $it" }, { calls += "icon" },
                    { calls += "clear focus" })
            }
        }

        val field = compose.onNode(hasSetTextAction())
        field.performTextReplacement("A".repeat(25))
        field.performTextReplacement("B".repeat(26))
        assertEquals(listOf("name " + "A".repeat(25)), calls)
        compose.onNodeWithText("A".repeat(25)).assertExists()

        error = DynamicString("A room with this name already exists")
        compose.onNodeWithText("A room with this name already exists").assertExists()

        calls.clear()
        compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).performClick()
        assertEquals(listOf("clear focus", "icon"), calls)
    }
}
