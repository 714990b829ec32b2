/*
 * Renders the page with a title, a body text and a counting back action. It then finds the back
 * control by the content-description string from resources and taps it once.
 */
package app.ui2

import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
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

/** The wake-up text page with a way back: its title and text are shown, and back calls the page's back action. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackNavigationPageTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun thePageShowsItsTitleAndGoesBack() {
        var backs = 0
        // The third argument is the back action. Counting calls rather than setting a flag also
        // catches a double call.
        screen.open().setContent { AppTheme { BackNavigationPage("Sunrise", "Lights brighten slowly", { backs++ }) } }

        compose.onNodeWithText("Sunrise").assertExists()
        compose.onNodeWithText("Lights brighten slowly").assertExists()
        // The description is read from resources, so the lookup matches whatever
        // R.string.back_button holds.
        compose.onNodeWithContentDescription(RuntimeEnvironment.getApplication().getString(R.string.back_button)).performClick()
        // One tap gives exactly one back call.
        assertEquals(1, backs)
    }
}
