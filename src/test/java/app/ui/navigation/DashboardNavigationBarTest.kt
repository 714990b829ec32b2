/*
 * Drives DashboardNavigationBar over a bare nav graph of the four dashboard routes. It taps items
 * by content description and reads the nav controller's back stack after each tap. The last
 * argument counts tooltip dismissals, so each test checks both where navigation ended and how
 * often that callback ran.
 */
package app.ui.navigation

import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.createGraph
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.R
import app.ui2.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ComposeScreen

/**
 * The dashboard's bottom bar: a tap opens its tab on top of home only, and the insights tab first
 * dismisses the energy tooltip; back while the tooltip shows dismisses it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DashboardNavigationBarTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun tabsOpenOverHomeAndInsightsDismissesTheTooltip() {
        var tooltipDismissed = 0
        lateinit var navController: NavHostController
        val activity = screen.open()
        activity.setContent {
            // The dashboard's four tabs as routes (their screens are not drawn here).
            navController = rememberNavController().apply {
                // The currentDestination check sets the graph only on the first composition. Later
                // recompositions reuse the remembered controller and leave its back stack as it
                // is.
                if (currentDestination == null) graph = createGraph("dashboard_home") {
                    listOf("dashboard_home", "dashboard_scenes", "dashboard_insights", "dashboard_settings").forEach { composable(it) {} }
                }
            }
            AppTheme {
                DashboardNavigationBar(navController, true, true, true, false, 0.dp, false) { tooltipDismissed++ }
            }
        }
        fun tap(label: Int) {
            // onFirst picks one node if more than one carries the label. waitForIdle lets
            // navigation and recomposition settle before the route is read.
            compose.onAllNodesWithContentDescription(activity.getString(label)).onFirst().performClick()
            compose.waitForIdle()
        }

        tap(R.string.action_settings)
        assertEquals("dashboard_settings", navController.currentDestination?.route)
        // Settings opens without calling the tooltip callback.
        assertEquals(0, tooltipDismissed)

        tap(R.string.insights)
        assertEquals("dashboard_insights", navController.currentDestination?.route)
        // Insights sits over home, not over settings, so the earlier settings entry was popped
        // before insights was pushed.
        assertEquals("dashboard_home", navController.previousBackStackEntry?.destination?.route)
        // Only the insights tab has called the callback so far.
        assertEquals(1, tooltipDismissed)

        // The hub label leads to the scenes route.
        tap(R.string.hub)
        assertEquals("dashboard_scenes", navController.currentDestination?.route)
        tap(R.string.nav_home)
        assertEquals("dashboard_home", navController.currentDestination?.route)
        // Going home leaves nothing beneath it, so home is never stacked on itself.
        assertEquals(null, navController.previousBackStackEntry)
    }

    @Test
    fun backWhileTheTooltipShowsDismissesItAndStaysHome() {
        var tooltipDismissed = 0
        lateinit var navController: NavHostController
        val activity = screen.open()
        activity.setContent {
            navController = rememberNavController().apply {
                if (currentDestination == null) graph = createGraph("dashboard_home") {
                    listOf("dashboard_home", "dashboard_scenes", "dashboard_insights", "dashboard_settings").forEach { composable(it) {} }
                }
            }
            AppTheme {
                DashboardNavigationBar(navController, true, true, true, false, 0.dp, false) { tooltipDismissed++ }
            }
        }
        // Lets the first composition set the graph and draw the bar before back is dispatched.
        compose.waitForIdle()

        // Back closes the tooltip; the home stays open (popping it would leave the bar on no tab).
        activity.onBackPressedDispatcher.onBackPressed()
        compose.waitForIdle()
        // Exactly one dismissal for one back press.
        assertEquals(1, tooltipDismissed)
        assertEquals("dashboard_home", navController.currentDestination?.route)
    }
}
