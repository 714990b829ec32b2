/*
 * Renders the scene list's header and scene card lambdas directly in a LazyColumn under the light
 * app theme, then looks up their texts as nodes. Each lambda is built with both 0 and 1 as its
 * second argument and is invoked with the current composer and 0. This covers both variants
 * without the screen that normally hosts them.
 */
package app.feedback

import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.ui2.AppTheme
import com.selravik.system2.domain.model.units.RoomColor
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import scene.BasicSceneId
import scene.UserScene
import testing.ComposeScreen
import ui.text.DynamicString

/** The shortcut button's scene list shows its page title and description over a scene card's title, description and colour badges. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SceneCardContentTest {

    /**
     * Order 0 makes ComposeScreen apply before the empty compose rule, which has no activity of
     * its own and reads the content set on the one that screen.open() returns.
     */
    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun headerAndCardTextsShow() {
        val scene = UserScene(BasicSceneId("scene-1"), "Night", "scenes_lamp", emptyList(), emptyList(), null, emptyList())
        val item = SceneItem("Night", "scenes_lamp", "Lights off", listOf(RoomColor.Blue52, RoomColor.Beige1, RoomColor.Blue52), scene)
        val state = SelectionState(false, listOf(item), DynamicString("Pick a scene"), DynamicString("For the button"), null, null, null,
            false, DefaultSceneState.idleState)
        screen.open().setContent {
            AppTheme.Theme(darkTheme = false) {
                LazyColumn {
                    item { SceneListHeaderLambda(state, 0).invoke(this, currentComposer, 0) }
                    item { SceneListHeaderLambda(state, 1).invoke(this, currentComposer, 0) }
                    item { SceneItemContentLambda(item, 0).invoke(currentComposer, 0) }
                    item { SceneItemContentLambda(item, 1).invoke(currentComposer, 0) }
                }
            }
        }

        // onNodeWithText fails when more than one node matches, so each of these texts must appear
        // exactly once across the four rendered items.
        compose.onNodeWithText("Pick a scene").assertExists()
        compose.onNodeWithText("For the button").assertExists()
        compose.onNodeWithText("Night").assertExists()
        compose.onNodeWithText("Lights off").assertExists()
    }
}
