/*
 * Shows TorviLioUpdateNeededFragment as a dialog over a bare AppCompatActivity. It checks that the
 * sheet's OK button pops a hand-built NavController from "update_needed" back to "devices". The
 * controller is attached to the sheet's view with Navigation.setViewNavController, so the fragment
 * finds it there.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.config

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import com.google.android.material.button.MaterialButton
import com.selravik.system2.legacy_app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The update-needed sheet, shown over the devices screen: its OK button takes the user back up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TorviLioUpdateNeededOkTest {

    // A back stack without screens behind it, standing for the app's navigation host.
    @Navigator.Name("stack")
    private class StackNavigator : Navigator<NavDestination>() {
        /**
         * Both graph destinations are made on this navigator, so navigating between them goes
         * through it.
         */
        override fun createDestination() = NavDestination(this)
    }

    @Test
    fun okNavigatesBackUp() {
        // The theme is set before setup, so the sheet's Material views inflate under the app
        // theme.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(R.style.Theme_App) }.setup().get()
        val nav = NavController(activity)
        val stack = StackNavigator().also { nav.navigatorProvider.addNavigator(it) }
        nav.graph = NavGraph(NavGraphNavigator(nav.navigatorProvider)).apply {
            addDestination(NavDestination(stack).apply { route = "devices" })
            addDestination(NavDestination(stack).apply { route = "update_needed" })
            // With "devices" as the start, navigating gives the back stack devices, update_needed,
            // and one pop returns to devices.
            setStartDestination("devices")
        }
        nav.navigate("update_needed")

        val sheet = TorviLioUpdateNeededFragment()
        sheet.show(activity.supportFragmentManager, null)
        // show commits asynchronously; running pending transactions creates the sheet's view, so
        // requireView does not throw.
        activity.supportFragmentManager.executePendingTransactions()
        Navigation.setViewNavController(sheet.requireView(), nav)
        sheet.requireView().findViewById<MaterialButton>(R.id.buttonOk).performClick()

        // The route reads "devices" only if exactly one entry was popped.
        assertEquals("devices", nav.currentDestination?.route)
    }
}
