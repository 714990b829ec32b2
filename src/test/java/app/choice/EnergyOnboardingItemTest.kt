/*
 * Opens an activity through the ComposeScreen rule and places the heading as one item of a
 * light-themed LazyColumn. It then looks up the two texts through the empty compose rule, which
 * has no activity of its own.
 */
package app.choice

import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.ui2.AppTheme
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ComposeScreen

/** The energy onboarding's heat-source heading shows its title and subtitle. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnergyOnboardingItemTest {

    /**
     * Order 0 makes this the outer rule, so the screen is in place before the compose rule below
     * takes effect.
     */
    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun headingShowsTitleAndSubtitle() {
        // darkTheme = false pins the theme for the test.
        screen.open().setContent { AppTheme.Theme(darkTheme = false) { LazyColumn { item { EnergyOnboardingItem() } } } }

        // onNodeWithText matches the whole text by default, so each string must be shown exactly
        // as written.
        compose.onNodeWithText("Your home").assertExists()
        compose.onNodeWithText("Tell us about your home to get a better energy estimate.").assertExists()
    }
}
