/*
 * Loads the device edit navigation graph into a NavHostController whose fragment and dialog
 * navigators only record destinations, so navigating never creates a screen. open() navigates with
 * a directions object, reads the destination reached, then pops back so the start destination is
 * current again for the next call. The tests check where each directions object leads, and that
 * the generated Args classes read back the values the directions wrote. Each test gets a fresh
 * controller that starts at the graph's start destination.
 */
package app.devices.edit

import android.app.Application
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import app.devices.onboarding.AllDoneFragmentArgs
import app.devices.onboarding.TemporaryHiccupDialogArgs
import app.navigation.args.GlobalSuccessDestination
import app.navigation.args.GlobalTemporaryHiccupDestination
import com.selravik.system2.R
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.NavigationExitMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The device edit screen opens each of its screens through the device edit graph, and the name-and-icon
 * and placement screens read back the arguments they were opened with.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceEditNavigationTest {

    // The graph's fragments and dialogs are only recorded as destinations; they are not created.
    private class Screens(private val name: String) : Navigator<NavDestination>() {
        /**
         * Every destination, fragment or dialog, is a plain NavDestination, so setGraph and
         * navigate work without real screens.
         */
        override fun createDestination() = NavDestination(name)
    }

    private val navController = NavHostController(RuntimeEnvironment.getApplication()).apply {
        // The graph's fragment and dialog elements each need a navigator registered under that
        // exact name before setGraph, or the graph cannot be inflated.
        navigatorProvider.addNavigator("fragment", Screens("fragment"))
        navigatorProvider.addNavigator("dialog", Screens("dialog"))
        setGraph(R.navigation.device_edit_nav_graph)
    }

    private fun open(directions: NavDirections): Int {
        navController.navigate(directions)
        // The id is read first, and popBackStack then returns the controller to the screen
        // navigate started from.
        return navController.currentDestination!!.id.also { navController.popBackStack() }
    }

    @Test
    fun eachEditActionOpensItsScreen() {
        assertEquals(R.id.circadianSetupFragment, open(ToCircadianSetupDirections("lamp")))
        assertEquals(R.id.createEditSetsFragment, open(ToCreateEditSetDirections("lamp")))
        assertEquals(R.id.deviceEditRemoteLinksFragment, open(ToEditRemoteLinksAction(DeviceTypeFamilyDTO.CONTROLLER, "remote")))
        assertEquals(R.id.moveDeviceToRoomFragment, open(ToMoveDeviceAction("lamp")))
        assertEquals(R.id.productInformationDialog, open(ToProductInfoDirections("lamp")))
        // All five opens popped back, so the start destination, DevicesEditManageFragment, is
        // current again.
        assertEquals(R.id.DevicesEditManageFragment, navController.currentDestination!!.id)
    }

    @Test
    fun offlineHelpSuccessAndHiccupOpenFromTheEditGraph() {
        assertEquals(R.id.renleVelFragment, open(ToRenleVelAction("LIGHT", "OTHER")))

        // The success screen is opened from the start destination, and the pop after it leaves the
        // start destination current for the hiccup step.
        navController.navigate(GlobalSuccessDestination(NavigationExitMode.POP_BACKSTACK, -1, false, "Device removed", null, false))
        assertEquals(R.id.allDoneFragment, navController.currentDestination!!.id)
        // fromBundle rebuilds the args from the back-stack entry's bundle, so this checks that the
        // title came through the navigation arguments.
        assertEquals("Device removed", AllDoneFragmentArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!).title)
        navController.popBackStack()

        navController.navigate(GlobalTemporaryHiccupDestination("Hub offline"))
        assertEquals(R.id.temporaryHiccupDialogFragment, navController.currentDestination!!.id)
        assertEquals("Hub offline", TemporaryHiccupDialogArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!).error)
    }

    @Test
    fun nameAndIconAndPlacementScreensReadTheirArguments() {
        navController.navigate(ToEditNameAndIconDirections("Rename lamp", "Pick a name", false))
        assertEquals(R.id.nameAndIconFragment, navController.currentDestination!!.id)
        assertEquals(
            NameAndIconFragmentArgs("Rename lamp", "Pick a name", null, false),
            NameAndIconFragmentArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!),
        )
        navController.popBackStack()

        // Creating a set names it on the same screen, opened from the set screen.
        navController.navigate(ToCreateEditSetDirections("lamp"))
        // NameAndIconEditItem is navigated from the set screen, which the line above made current.
        navController.navigate(NameAndIconEditItem("Name the set", "Lights together", false))
        assertEquals(R.id.nameAndIconFragment, navController.currentDestination!!.id)
        assertEquals("Name the set", NameAndIconFragmentArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!).title)
        // Pops back to the start destination and keeps it, because inclusive is false, so the
        // placement step starts from there.
        navController.popBackStack(R.id.DevicesEditManageFragment, false)

        navController.navigate(ToUpdatePlacementDirections("sensor-1"))
        assertEquals(R.id.updatePlacementFragment, navController.currentDestination!!.id)
        assertEquals("sensor-1", UpdatePlacementFragmentArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!).deviceId)
    }
}
