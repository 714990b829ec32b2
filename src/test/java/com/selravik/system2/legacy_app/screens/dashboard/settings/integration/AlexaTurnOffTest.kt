package com.selravik.system2.legacy_app.screens.dashboard.settings.integration

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.selravik.system2.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubs.hub.HubStandIn
import stubs.hub.IntegrationsCloudStandIn
import testing.AppProcessRunner
import testing.globalUserWith
import testing.runUntil

/**
 * A global user whose Alexa account is linked turns Alexa off from the integrations: the linked Alexa row opens
 * its page, whose "Turn off" asks again; removing has the cloud unlink Alexa, and the turned-off message shows.
 */
@RunWith(AppProcessRunner::class)
class AlexaTurnOffTest {

    @Test
    fun theCloudUnlinksAlexa() {
        HubStandIn().start().use { hub ->
            IntegrationsCloudStandIn(hub).start().use { cloud ->
                val app = RuntimeEnvironment.getApplication()
                app.globalUserWith(hub, cloud)
                // single() fails the test unless the hub holds exactly one user; that user's uid
                // keys the cloud's Alexa links.
                val user = hub.home.users.values.single()["uid"].asText()
                cloud.alexaLinks[user] = "alexa-code"
                val activity = Robolectric.buildActivity(IntegrationActivity::class.java, Intent(app, IntegrationActivity::class.java)).setup().get()
                val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

                val row = activity.findViewById<View>(R.id.second_item)!!
                // The row is clicked only once it is enabled and shows its dot, which means the
                // linked status has loaded.
                runUntil { row.isEnabled && row.findViewById<View>(R.id.dot)!!.visibility == View.VISIBLE }
                row.performClick()
                runUntil { activity.findViewById<View>(R.id.ok) != null }
                assertEquals("Amazon Alexa can control your home.",
                    activity.findViewById<android.widget.TextView>(R.id.strings2_disable_alexa_status)!!.text.toString())
                activity.findViewById<View>(R.id.ok)!!.performClick()
                // The confirmation is a DialogFragment in the nav host's child fragment manager;
                // waiting for its view keeps requireView from failing.
                runUntil { host.childFragmentManager.fragments.any { it is DialogFragment && it.view != null } }
                host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView()
                    .findViewById<View>(R.id.remove)!!.performClick()

                // Unlinking and navigation finish asynchronously, so the test waits for both
                // before the asserts check each one.
                runUntil { user !in cloud.alexaLinks && host.navController.currentDestination?.id == R.id.integration_disable_success_fragment }
                assertTrue(cloud.alexaLinks.isEmpty())
                assertEquals(R.id.integration_disable_success_fragment, host.navController.currentDestination?.id)
            }
        }
    }
}
