package com.selravik.system2.legacy_app.screens.dashboard.settings.integration

import alexa.integration.AlexaViewModel
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.selravik.system2.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubs.hub.HubStandIn
import testing.AppProcessRunner
import testing.connectedTo
import testing.runUntil

/**
 * The Alexa app's link back (https://…/integrations/alexa/?code=…&state=…) starts the integrations: the code is kept
 * for the Alexa account link and the success shows, then the integrations list (before, the start stopped: the nav
 * controller was looked up on the container's view before its NavHostFragment had set it there).
 */
@RunWith(AppProcessRunner::class)
class AlexaLinkTest {

    @Test
    fun theLinksCodeIsKept() {
        HubStandIn().start().use { hub ->
            val app = RuntimeEnvironment.getApplication()
            app.connectedTo(hub)
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://applink.appvendor.example/integrations/alexa/?code=alexa-code&state=s1"))
                .setClass(app, IntegrationActivity::class.java)

            val started = Robolectric.buildActivity(IntegrationActivity::class.java, link).create()
            val activity = started.get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
            val shown = host.navController.currentBackStack.value.map { it.destination.id }
            started.start().postCreate(null).resume().visible()
            assertEquals("alexa-code", ViewModelProvider(activity)[AlexaViewModel::class.java].selectedCode)
            runUntil { host.navController.currentDestination?.id == R.id.integrationsFragment }
            assertEquals(R.id.integrationsFragment, host.navController.currentDestination?.id)
            assertEquals(listOf(R.id.integration_nav_graph, R.id.integrationsFragment, R.id.integrationSuccessFragment), shown)
        }
    }
}
