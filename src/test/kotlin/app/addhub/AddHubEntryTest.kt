/*
 * Drives the app's own screens in one test process: Robolectric builds each activity from the
 * intent the previous one started, and the empty compose rule finds the Compose content of
 * whichever activity is up. The network and the accepted terms are set on the app's graph before
 * the start activity is built, so its routing sees them. The two helpers share the compose rule:
 * shows polls the semantics tree for a text, and tap waits through it before clicking.
 */
package app.addhub

import android.net.NetworkCapabilities
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import app.di2.AppComponent
import com.selravik.system2.legacy_app.screens.dashboard.DashboardActivity
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.screen.ComposeNavActivity
import com.selravik.system2.start.StartActivity
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppProcessRunner
import testing.ComposeScreen
import testing.onNetwork
import testing.runUntil

/**
 * A new user without a hub: the dashboard's home offers the hub setup; its button opens the add-hub flow at its
 * start, whose pages (the router, the power, the hub's light) lead to the search for the hub, which says it searches.
 */
@RunWith(AppProcessRunner::class)
class AddHubEntryTest {

    /**
     * Order 0 makes this rule the outer one, so it is set up before the compose rule and torn down
     * after it.
     */
    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theHomesSetUpHubButtonLeadsThroughTheFirstStepsToTheSearch() {
        val app = RuntimeEnvironment.getApplication()
        app.onNetwork(NetworkCapabilities.TRANSPORT_WIFI)
        val graph = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        val preferences = graph.corePreferencesProvider.get() as CorePreferences
        preferences.setTermsAccepted("en_GB")
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // The start activity finishes once it has routed, and the intent it started, read next,
        // opens the dashboard.
        runUntil { start.isFinishing }
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()

        tap("Set up hub")
        val setup = shadowOf(dashboard).nextStartedActivity
        assertEquals(ComposeNavActivity::class.java.name, setup?.component?.className)
        Robolectric.buildActivity(ComposeNavActivity::class.java, setup).setup()
        // Each page title is awaited first because tap only waits for "Next", which the previous
        // page also showed.
        for (page in listOf("Let's set up your hub", "Connect the hub to your router", "Connect the power", "Check the hub's light")) {
            runUntil { shows(page) }
            assertTrue(page, shows(page))
            tap("Next")
        }
        runUntil { shows("Search for the hub") }
        assertTrue(shows("Search for the hub"))
        assertTrue(!preferences.isOnboardingComplete())
        // The search's caption tells what it does while the scan runs.
        tap("Search for the hub")
        runUntil { shows("Searching for your hub…") }
        assertTrue(shows("Searching for your hub…"))
    }

    /**
     * Any failure while fetching nodes reads as not shown, so runUntil keeps polling.
     */
    private fun shows(text: String) = runCatching { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }.getOrDefault(false)

    private fun tap(text: String) {
        runUntil { shows(text) }
        // hasClickAction skips plain text with the same words, such as the "Search for the hub"
        // title that is checked before it is tapped; of the nodes left, the first is clicked.
        compose.onAllNodes(hasText(text) and hasClickAction())[0].performClick()
    }
}
