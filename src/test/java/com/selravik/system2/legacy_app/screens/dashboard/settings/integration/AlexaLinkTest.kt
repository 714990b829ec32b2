package com.selravik.system2.legacy_app.screens.dashboard.settings.integration

import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import com.selravik.system2.R
import org.junit.Assert.assertEquals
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
 * The Alexa app's link back (https://…/integrations/alexa/?code=…&state=…) starts the integrations: the code is kept
 * and the Alexa progress links Alexa with it on the integrations cloud, then the success shows and the integrations list
 * (before, the start stopped: the nav controller was looked up on the container's view before its NavHostFragment had set
 * it there; then the kept code reached no screen that reads it).
 */
@RunWith(AppProcessRunner::class)
class AlexaLinkTest {

    @Test
    fun theLinksCodeLinksAlexa() {
        HubStandIn().start().use { hub ->
            IntegrationsCloudStandIn(hub).start().use { cloud ->
                val app = RuntimeEnvironment.getApplication()
                app.globalUserWith(hub, cloud)
                val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://applink.appvendor.example/integrations/alexa/?code=alexa-code&state=s1"))
                    .setClass(app, IntegrationActivity::class.java)

                val started = Robolectric.buildActivity(IntegrationActivity::class.java, link).create()
                val activity = started.get()
                val nav = (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
                assertEquals(listOf(R.id.integration_nav_graph, R.id.integrationsFragment, R.id.alexa_progress_fragment),
                    nav.currentBackStack.value.map { it.destination.id })
                val shown = ArrayList<Int>()
                nav.addOnDestinationChangedListener { _, destination, _ -> shown += destination.id }
                started.start().postCreate(null).resume().visible()

                runUntil { cloud.alexaLinks.isNotEmpty() }
                assertEquals("alexa-code", cloud.alexaLinks.values.single())
                runUntil { R.id.integrationSuccessFragment in shown && nav.currentDestination?.id == R.id.integrationsFragment }
                assertEquals(R.id.integrationsFragment, nav.currentDestination?.id)
            }
        }
    }
}
