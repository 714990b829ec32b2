package privacy

import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.ui2.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ComposeScreen

/**
 * The data privacy screen: the consent's title and text, when it was last accepted (once it was), the terms link and,
 * only while the consent is on, the button that turns it off; back, the link and the button each call their own action.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrivacyContentTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun showsTheConsentAndItsActions() {
        val calls = mutableListOf<String>()
        var consentOn by mutableStateOf(true)
        var accepted by mutableStateOf("3 March 2026")
        screen.open().setContent {
            AppTheme {
                PrivacyContent(consentOn, "Share usage data", "Helps us improve the app", { calls += "back" },
                    { calls += "terms" }, { calls += "turn off" }, accepted)
            }
        }

        compose.onNodeWithText("Share usage data").assertExists()
        compose.onNodeWithText("Helps us improve the app").assertExists()
        compose.onNodeWithText("Last accepted: 3 March 2026").assertExists()
        compose.onNodeWithText("Terms and conditions").performClick()
        compose.onNodeWithText("Turn off").performClick()
        compose.onNodeWithContentDescription("Back").performClick()
        assertEquals(listOf("terms", "turn off", "back"), calls)

        consentOn = false
        accepted = ""
        compose.waitForIdle()
        compose.onNodeWithText("Turn off").assertDoesNotExist()
        compose.onNodeWithText("Last accepted", substring = true).assertDoesNotExist()
        compose.onNodeWithText("Terms and conditions").assertExists()
    }
}
