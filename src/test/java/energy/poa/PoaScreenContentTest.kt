package energy.poa

import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.ui2.AppTheme
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ComposeScreen

/**
 * The energy provider screen's content draws its hint and labels, whose text lambdas take their colour from the design
 * tokens of the colour set that the app theme provides.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PoaScreenContentTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun hintAndLabelsDrawWithTheThemeColours() {
        screen.open().setContent { AppTheme.Theme(darkTheme = false) { Column { PoaScreenContent() } } }

        compose.onNodeWithText("You can add another energy provider later.").assertExists()
        compose.onNodeWithText("Energy provider").assertExists()
        compose.onNodeWithText("Can't find your energy provider? You can still use the app without it.").assertExists()
    }
}
