/*
 * Checks that each way the code builds a direction to the success screen or the temporary-hiccup
 * sheet carries the action id of that screen's global action. A NavHostController gets a graph of
 * three recorded destinations with the two actions put on the graph itself. Each navigation starts
 * at START, checks where it landed and, for three of the four, reads the landed entry's arguments
 * back. arguments() pops back to START after every check, so each step starts from the same
 * destination.
 */
package app.navigation.args

import android.app.Application
import androidx.navigation.NavAction
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import app.devices.onboarding.AllDoneFragmentArgs
import app.devices.onboarding.TemporaryHiccupDialogArgs
import app.ui2.hiccupDestination
import app.ui2.successDestination
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.NavigationExitMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The success screen and the temporary-hiccup sheet are reached through their global actions by
 * every direction the code builds for them, and read back what each hands on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GlobalActionsTest {

    // The screens are only recorded as destinations; they are not created.
    private class Screens : Navigator<NavDestination>() {
        /**
         * Navigator's default navigate pushes the entry onto the back stack, so destinations built
         * here can be landed on and popped.
         */
        override fun createDestination() = NavDestination("screen")
    }

    // A flow's graph with the two global actions, as a graph that holds these screens declares them.
    private val navController = NavHostController(RuntimeEnvironment.getApplication()).apply {
        // Destinations named "screen" are looked up under this name, so it must match the name
        // passed in createDestination.
        navigatorProvider.addNavigator("screen", Screens())
        graph = NavGraph(navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            listOf(START, SUCCESS, HICCUP).forEach { addDestination(NavDestination("screen").apply { id = it }) }
            // An action put on the graph applies from any of its destinations, so these resolve
            // from START without per-screen actions.
            putAction(R.id.to_globalSuccessDestination, NavAction(SUCCESS))
            putAction(R.id.to_globalTemporaryHiccupDestination, NavAction(HICCUP))
            // Setting the graph navigates to START, so a back stack entry exists before the first
            // direction is followed.
            setStartDestination(START)
        }
    }

    /**
     * The bundle is taken before the pop and stays readable afterwards; the !! fails if the entry
     * carries no arguments.
     */
    private fun arguments() = navController.currentBackStackEntry!!.arguments!!.also { navController.popBackStack() }

    @Test
    fun successAndHiccupDirectionsTakeTheirGlobalActions() {
        navController.navigate(successDestination(NavigationExitMode.POP_BACKSTACK, title = "Saved", message = null))
        assertEquals(SUCCESS, navController.currentDestination!!.id)
        assertEquals("Saved", AllDoneFragmentArgs.fromBundle(arguments()).title)

        navController.navigate(ToGlobalSuccessDestination(NavigationExitMode.EXIT_ACTIVITY, -1, false, "Added", null, true))
        assertEquals(SUCCESS, navController.currentDestination!!.id)
        assertEquals("Added", AllDoneFragmentArgs.fromBundle(arguments()).title)

        navController.navigate(hiccupDestination())
        assertEquals(HICCUP, navController.currentDestination!!.id)
        // Only returns to START; its !! still requires the hiccup entry to hold a bundle.
        arguments()

        navController.navigate(ToGlobalTemporaryHiccupDestination("Hub offline"))
        assertEquals(HICCUP, navController.currentDestination!!.id)
        assertEquals("Hub offline", TemporaryHiccupDialogArgs.fromBundle(arguments()).error)
    }

    /**
     * Destination ids only need to differ from one another and from the graph's id.
     */
    private companion object {
        const val START = 1
        const val SUCCESS = 2
        const val HICCUP = 3
    }
}
