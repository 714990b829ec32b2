/*
 * Composes the confirmation sheet and the error sheet together in one Column inside the app theme.
 * It then checks their texts, clicks each button and records the taps in order. The ComposeScreen
 * rule is ordered before the empty compose rule, and the content is set on the screen it opens,
 * for the compose rule to find.
 */
package designsystem

import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.ui2.AppTheme
import components.ErrorSheetContent
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ComposeScreen

/**
 * The settings' confirmation sheets (removing a user profile) show their question and text with the main action and a
 * cancel that each call their own action; the error sheet (power-on settings) has only its one button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfirmSheetContentTest {

    /**
     * Lower order is the outer rule, so this is set up before the compose rule and torn down after
     * it.
     */
    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theConfirmSheetHasBothActionsTheErrorSheetOne() {
        // Each button appends its own tag, so the final list shows both which actions ran and in
        // what order.
        val taps = mutableListOf<String>()
        screen.open().setContent {
            AppTheme {
                Column {
                    BottomSheetDialogContent(
                        title = "Remove profile?", message = "The profile leaves this home.",
                        primaryButtonText = "Remove", onPrimaryClick = { taps += "remove" },
                        secondaryButtonText = "Cancel", onSecondaryClick = { taps += "cancel" },
                    )
                    // The trailing lambda is the error sheet's single button action.
                    ErrorSheetContent("Could not save", "Try again later.", "OK") { taps += "ok" }
                }
            }
        }

        compose.onNodeWithText("Remove profile?").assertExists()
        compose.onNodeWithText("The profile leaves this home.").assertExists()
        // Cancel is clicked before Remove, so the expected order proves each button calls its own
        // lambda.
        compose.onNodeWithText("Cancel").performClick()
        compose.onNodeWithText("Remove").performClick()
        compose.onNodeWithText("Could not save").assertExists()
        compose.onNodeWithText("Try again later.").assertExists()
        compose.onNodeWithText("OK").performClick()
        // The tags read cancel, remove, ok, matching the click order exactly.
        assertEquals(listOf("cancel", "remove", "ok"), taps)
        // Exactly one "Cancel" node exists, so the error sheet adds no second cancel button.
        compose.onAllNodesWithText("Cancel").assertCountEquals(1)
    }
}
