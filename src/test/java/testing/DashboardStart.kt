package testing

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import app.di2.AppComponent
import com.selravik.system2.legacy_app.screens.dashboard.DashboardActivity
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.start.StartActivity
import dagger.hilt.internal.GeneratedComponentManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A returning user's start (under [ReturningUserStart]) as the program runs it: StartActivity, then the dashboard it
 * opens, until the home shows the hub's room ("Living room"). The hub onboarding and the control-anywhere spotlight
 * count as done.
 */
fun ComposeTestRule.startDashboard(): DashboardActivity {
    val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
    val preferences = graph.corePreferencesProvider.get() as CorePreferences
    preferences.setOnboardingComplete(true)
    preferences.setControlAnywhereSpotlightDismissed()
    val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
    runUntil { start.isFinishing }
    val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
    runUntil { shows("Living room") }
    return dashboard
}

/** Whether a node with [text] (or holding it, [substring]) is on the screen now. */
fun ComposeTestRule.shows(text: String, substring: Boolean = false): Boolean =
    runCatching { onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }.getOrDefault(false)
