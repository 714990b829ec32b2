package com.selravik.system2.legacy_app.screens.dashboard.settings.integration

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.selravik.system2.R
import com.selravik.system2.legacy_core.integration.CurrentUser
import com.selravik.system2.legacy_core.integration.UserRepository
import kotlinx.coroutines.flow.MutableStateFlow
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
 * with its rows, Alexa's linked, though the user became known only after the link, as at a cold start (before, the start
 * stopped: the nav controller was looked up on the container's view before its NavHostFragment had set it there; then the
 * kept code reached no screen that reads it; then the integrations read the user once, before it was known, and stayed
 * "Integrations are off"; then a status read answered after a newer one overwrote it).
 */
@RunWith(AppProcessRunner::class)
class AlexaLinkTest {

    @Test
    fun theLinksCodeLinksAlexa() {
        HubStandIn().start().use { hub ->
            IntegrationsCloudStandIn(hub).start().use { cloud ->
                val app = RuntimeEnvironment.getApplication()
                val graph = app.globalUserWith(hub, cloud)
                // A cold start: the signed-in user is not known yet; it arrives after the link.
                @Suppress("UNCHECKED_CAST")
                val currentUser = UserRepository::class.java.getDeclaredField("_currentUserFlow").apply { isAccessible = true }
                    .get(graph.userRepositoryProvider.get()) as MutableStateFlow<CurrentUser?>
                val user = currentUser.value
                currentUser.value = null
                val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://applink.appvendor.example/integrations/alexa/?code=willow-5531&state=s1"))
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
                assertEquals("willow-5531", cloud.alexaLinks.values.single())
                runUntil { R.id.integrationSuccessFragment in shown && nav.currentDestination?.id == R.id.integrationsFragment }
                assertEquals(R.id.integrationsFragment, nav.currentDestination?.id)
                // Until the user is known, the integrations ask to sign in (their statuses were read meanwhile); then its rows
                // show, Alexa's linked, not "Integrations are off".
                fun visible(id: Int) = activity.findViewById<View>(id)?.visibility == View.VISIBLE
                val alexaLinked = { activity.findViewById<View>(R.id.second_item)?.findViewById<View>(R.id.dot)?.visibility == View.VISIBLE }
                runUntil { visible(R.id.message_layout) && activity.findViewById<View>(R.id.content_container)?.isLaidOut == true }
                currentUser.value = user
                runUntil { visible(R.id.buttons_layout) && !visible(R.id.message_layout) && alexaLinked() }
                assertEquals(listOf(true, false, true), listOf(visible(R.id.buttons_layout), visible(R.id.message_layout), alexaLinked()))
                // Back from the Alexa app without a code, twice, with Alexa unlinked there in between: the older read, answered
                // after the newer one, doesn't win.
                val back = Intent(Intent.ACTION_VIEW, Uri.parse("https://applink.appvendor.example/integrations/alexa/"))
                cloud.holdNextStatus = 1_500
                started.newIntent(back)
                runUntil { cloud.holdNextStatus == 0L }
                cloud.alexaLinks.clear()
                started.newIntent(back)
                runUntil { !alexaLinked() }
                val held = System.currentTimeMillis() + 2_500
                runUntil { System.currentTimeMillis() > held }
                assertEquals(false, alexaLinked())
            }
        }
    }
}
