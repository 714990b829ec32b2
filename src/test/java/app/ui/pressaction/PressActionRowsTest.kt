package app.ui.pressaction

import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.ui2.AppTheme
import com.selravik.system2.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pressType.PressType
import testing.ComposeScreen

/** A shortcut button's presses: each shows the scene linked to it, or "Not set"; a tap opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PressActionRowsTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun eachPressShowsItsLinkedSceneOrNotSetAndATapOpensIt() {
        val opened = mutableListOf<String>()
        // As the button's press map builds them: a single press linked to a scene, a double press linked to none.
        val single = PressType(R.drawable.ic_icon_single, R.string.scene_single_click_behavior, R.string.scene_name, "Movie night", "scene-1")
        val double = PressType(R.drawable.ic_icon_double, R.string.scene_double_click_behavior, R.string.label_not_set, null, null)
        screen.open().setContent {
            AppTheme {
                Column {
                    singlePressRow(pressType = single, onClick = { opened += "single" })
                    singlePressRow(pressType = double, onClick = { opened += "double" })
                }
            }
        }

        compose.onNodeWithText("Movie night").performClick()
        compose.onNodeWithText("Not set").performClick()
        assertEquals(listOf("single", "double"), opened)
    }
}
