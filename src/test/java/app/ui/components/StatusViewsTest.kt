/*
 * Renders StatusViews.Error in AppTheme with a retry callback that counts calls, then checks that
 * the message text appears and that one Retry click calls the callback exactly once.
 */
package app.ui.components

import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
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

/** A screen whose content failed to load, called as the lowered screens call it: it says so, and its retry button loads again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StatusViewsTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun aFailedLoadSaysSoAndRetryLoadsAgain() {
        var retries = 0
        screen.open().setContent {
            // The composable is called directly with currentComposer and a trailing 0 as it
            // stands; the lambda is the retry action whose calls are counted.
            AppTheme { StatusViews.Error({ retries++ }, currentComposer, 0) }
        }

        compose.onNodeWithText("Temporary hiccup").assertExists()
        compose.onNodeWithText("Retry").performClick()
        assertEquals(1, retries)
    }
}
