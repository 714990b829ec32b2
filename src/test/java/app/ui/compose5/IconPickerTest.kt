/*
 * Renders the icon picker over the first three scene icons. It taps the third child of the tagged
 * picker and checks that onIconSelected reports exactly that icon.
 */
package app.ui.compose5

import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import app.ui2.AppTheme
import app.ui2.IconUtils
import com.selravik.system2.domain.model.autogen.SceneIcon
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ComposeScreen
import ui.text.IconResource
import ui.text.IconValue

/** The icon picker sheet (a scene's or a room's icon): it shows a tile per icon, and the tile tapped is the icon picked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IconPickerTest {

    /**
     * JUnit applies the lower order first, so this rule wraps the compose rule below it.
     */
    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theTappedTileIsTheIconPicked() {
        // Each icon is wrapped as an IconResource of its IconUtils.iconRes value. take(3) keeps
        // the expected tile count at 3 however many SceneIcon values exist.
        val icons = SceneIcon.values().take(3).map { IconResource(IconUtils.iconRes(it)) }
        val picked = mutableListOf<IconValue>()
        screen.open().setContent {
            AppTheme {
                // icons[0] is passed as the current icon, so a tap on another tile must report the
                // tile tapped, not the current one.
                IconPicker(Modifier.testTag("icons"), icons, icons[0], onIconSelected = { icon: IconValue -> picked += icon }, onDismissed = {})
            }
        }

        // The tag sits on the picker's own node, so its children are the tiles. The size check
        // fails the test before the click if other than three tiles are drawn.
        compose.onNodeWithTag("icons").onChildren().apply { fetchSemanticsNodes().also { assertEquals(3, it.size) } }[2].performClick()
        // Exactly one entry, the third icon: one tap gives one selection.
        assertEquals(listOf(icons[2]), picked)
    }
}
