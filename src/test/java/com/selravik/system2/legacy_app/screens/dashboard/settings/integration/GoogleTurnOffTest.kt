package com.selravik.system2.legacy_app.screens.dashboard.settings.integration

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.selravik.system2.R
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.hub.HubStandIn
import stubs.hub.IntegrationsCloudStandIn
import testing.AppProcessRunner
import testing.globalUserWith
import testing.runUntil

/**
 * A global user whose Google account is linked turns Google off from the integrations: the linked Google row opens
 * its page, whose "Turn off" asks again; removing has the cloud unlink the account, and the turned-off message shows,
 * three seconds later the integrations list again (the page left), its Google row off.
 */
@RunWith(AppProcessRunner::class)
class GoogleTurnOffTest {

    @Test
    fun theCloudUnlinksGoogle() {
        HubStandIn().start().use { hub ->
            IntegrationsCloudStandIn(hub).start().use { cloud ->
                val app = RuntimeEnvironment.getApplication()
                app.globalUserWith(hub, cloud)
                val user = hub.home.users.values.single()["uid"].asText()
                cloud.googleLinked += user
                val activity = Robolectric.buildActivity(IntegrationActivity::class.java, Intent(app, IntegrationActivity::class.java)).setup().get()
                val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

                val row = activity.findViewById<View>(R.id.first_item)!!
                runUntil { row.isEnabled && row.findViewById<View>(R.id.dot)!!.visibility == View.VISIBLE }
                row.performClick()
                runUntil { activity.findViewById<View>(R.id.button_turn_off) != null }
                activity.findViewById<View>(R.id.button_turn_off)!!.performClick()
                runUntil { host.childFragmentManager.fragments.any { it is DialogFragment && it.view != null } }
                host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView()
                    .findViewById<View>(R.id.remove)!!.performClick()

                runUntil { user !in cloud.googleLinked && host.navController.currentDestination?.id == R.id.integration_disable_success_fragment }
                assertTrue(cloud.googleLinked.isEmpty())
                assertEquals(R.id.integration_disable_success_fragment, host.navController.currentDestination?.id)
                assertEquals("Google Home is now turned off.", activity.findViewById<TextView>(R.id.body)!!.text.toString())

                // Three seconds on, the integrations list is back, Google off, with no page left under it.
                ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
                runUntil { host.navController.currentDestination?.id == R.id.integrationsFragment }
                assertEquals(R.id.integrationsFragment, host.navController.currentDestination?.id)
                assertNull(host.navController.previousBackStackEntry)
                runUntil { activity.findViewById<View>(R.id.first_item)?.findViewById<View>(R.id.dot)?.visibility == View.GONE }
                assertEquals(View.GONE, activity.findViewById<View>(R.id.first_item)!!.findViewById<View>(R.id.dot)!!.visibility)
            }
        }
    }
}
