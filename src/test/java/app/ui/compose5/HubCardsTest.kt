package app.ui.compose5

import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createEmptyComposeRule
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
 * The settings' hub card: the hub's name, "Offline" under it only while the hub is not connected, and a tap on the card
 * opens the hub; with no hub on the account the card offers to add one instead, and a tap on it does that.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HubCardsTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theHubCardShowsTheHubAndTheAddCardAddsOne() {
        val taps = mutableListOf<String>()
        var disconnected by mutableStateOf(true)
        var forgotten by mutableStateOf(false)
        screen.open().setContent {
            AppTheme {
                if (forgotten) AddHubCard("Add a hub", { taps += "add" })
                else HubCard(disconnected = disconnected, name = "Living room hub", onClick = { taps += "hub" })
            }
        }

        compose.onNodeWithText("Offline").assertExists()
        disconnected = false
        compose.onNodeWithText("Offline").assertDoesNotExist()
        compose.onNodeWithText("Living room hub").performClick()

        forgotten = true
        compose.onNodeWithText("Living room hub").assertDoesNotExist()
        compose.onNodeWithText("Add a hub").performClick()
        assertEquals(listOf("hub", "add"), taps)
    }
}
