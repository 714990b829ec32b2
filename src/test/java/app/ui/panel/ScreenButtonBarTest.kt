/*
 * Puts two PanelButtons into the scaffold's Buttons and flips a shared loading state. It checks
 * that taps reach their actions before loading and reach neither action once loading is set.
 * Loading is read inside setContent, so setting it recomposes both buttons.
 */
package app.ui.panel

import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.studio.Buttons
import app.studio.TopBarLayout
import app.ui2.AppTheme
import compose2.PanelButton
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ComposeScreen

/**
 * The button bar at the foot of a screen built on the screen scaffold: its main and second buttons call their actions;
 * while the request they started is loading, the main one shows progress and neither takes a tap.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreenButtonBarTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theButtonsActUntilTheirRequestIsLoading() {
        val taps = mutableListOf<String>()
        // A plain MutableState, not a delegate, so the test writes loading.value from outside the
        // composition.
        val loading = mutableStateOf(false)
        screen.open().setContent {
            AppTheme {
                val buttons = Buttons(
                    primaryButton = PanelButton("Save", loading = loading.value, onClick = { taps += "save" }),
                    secondaryButton = PanelButton("Cancel", loading = loading.value, onClick = { taps += "cancel" }),
                )
                TopBarLayout.TopBarWithContent(buttons = buttons) { Text("Living room") }
            }
        }

        compose.onNodeWithText("Save").performClick()
        compose.onNodeWithText("Cancel").performClick()
        loading.value = true
        // With loading on, Save's label is gone, so the main button is found by its indeterminate
        // progress semantics. This tap must not add "save".
        compose.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).performClick()
        // Cancel keeps its text while loading, yet this tap must not add "cancel".
        compose.onNodeWithText("Cancel").performClick()
        compose.onNodeWithText("Save").assertDoesNotExist()
        // Only the two taps made before loading are recorded.
        assertEquals(listOf("save", "cancel"), taps)
    }
}
