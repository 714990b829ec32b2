package app.ui2

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import app.ui2.NavHelpers.getSavedStateViewModel
import app.ui2.NavHelpers.setNextDialogDestination
import app.ui2.NavHelpers.setSavedStateValue
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.NextDialogDestination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A step hands its result back to the screen that opened it: a failed integration step leaves with its
 * error for the screen before it (which reads it from its own entry); the device search tells the screen
 * before it which dialog comes next and stays open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavHelpersTest {

    // Screens recorded on a back stack; they are not created.
    @Navigator.Name("stack")
    private class StackNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun navController(vararg routes: String) = NavHostController(activity).apply {
        setLifecycleOwner(activity)
        setViewModelStore(activity.viewModelStore)
        val stack = StackNavigator().also { navigatorProvider.addNavigator(it) }
        graph = NavGraph(NavGraphNavigator(navigatorProvider)).apply {
            routes.forEach { route -> addDestination(NavDestination(stack).apply { this.route = route }) }
            setStartDestination(routes.first())
        }
    }

    @Test
    fun resultGoesBackToTheOpeningScreen() {
        val nav = navController("integration", "progress")
        val errors = nav.getSavedStateViewModel("SHOW_ERROR")!!
        nav.navigate("progress")

        nav.setSavedStateValue("SHOW_ERROR", "unreachable")

        assertEquals("integration", nav.currentDestination!!.route)
        assertEquals("unreachable", errors.value)
    }

    @Test
    fun nextDialogIsToldAndTheSearchStays() {
        val nav = navController("add", "search")
        nav.navigate("search")

        nav.setNextDialogDestination(NextDialogDestination.FOUND_DEVICES)

        assertEquals("search", nav.currentDestination!!.route)
        assertEquals(NextDialogDestination.FOUND_DEVICES, nav.previousBackStackEntry!!.savedStateHandle["NAV_STACK_EXTRA"])
        assertNull(nav.currentBackStackEntry!!.savedStateHandle["NAV_STACK_EXTRA"])
    }
}
