/*
 * Drives the shared top bars through the Compose test rule and finds buttons by content
 * descriptions taken from the app's strings. Each click appends a label or increments a counter,
 * so the order and count of the recorded calls show which lambda each button reached. The second
 * test changes a snapshot state between clicks, which moves the closing control from the start
 * side to the end side.
 */
package app.ui2

import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import com.selravik.system2.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.ComposeScreen

/**
 * The screens' top bars: back and close, or back and settings, each call their own action; the bar with an optional
 * action closes through a back arrow on the start side when asked to, else through the close cross on the end side.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TopBarsTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /**
     * Resolves a string resource against the test application, so content descriptions are matched
     * in the current locale.
     */
    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun eachButtonCallsItsOwnAction() {
        val calls = mutableListOf<String>()
        screen.open().setContent {
            AppTheme {
                Column {
                    TopBarWithBackAndClose({ Text("Scene") }, { calls += "back" }, { calls += "close" })
                    TopBarWithBackAndSettings({ Text("Lamp") }, { calls += "back 2" }, { calls += "settings" })
                }
            }
        }

        // Both bars show a back button, so every match is collected; index 0 is the bar that comes
        // first in the Column and index 1 the second, and the expected call order checks this.
        val backs = compose.onAllNodesWithContentDescription(text(R.string.back_button))
        backs[0].performClick()
        compose.onNodeWithContentDescription(text(R.string.close_button)).performClick()
        backs[1].performClick()
        compose.onNodeWithContentDescription(text(R.string.settings)).performClick()
        assertEquals(listOf("back", "close", "back 2", "settings"), calls)
    }

    @Test
    fun theOptionalActionBarClosesFromTheSideItIsAskedFor() {
        var closed = 0
        var backSide by mutableStateOf(true)
        screen.open().setContent {
            AppTheme { OptionalActionBar({ Text("Help") }, backSide, { closed++ }) }
        }

        // While backSide is true only the back arrow exists, and clicking it is the first of the
        // two closes.
        compose.onNodeWithContentDescription(text(R.string.close_button)).assertDoesNotExist()
        compose.onNodeWithContentDescription(text(R.string.back_button)).performClick()
        // Writing the state recomposes the bar, and the next finder waits for idle, so the close
        // cross is present before it is clicked.
        backSide = false
        compose.onNodeWithContentDescription(text(R.string.back_button)).assertDoesNotExist()
        compose.onNodeWithContentDescription(text(R.string.close_button)).performClick()
        assertEquals(2, closed)
    }
}
