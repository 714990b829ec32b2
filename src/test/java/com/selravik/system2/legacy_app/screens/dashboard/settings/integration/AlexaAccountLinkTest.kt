package com.selravik.system2.legacy_app.screens.dashboard.settings.integration

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.selravik.system2.R
import stubs.hub.HubStandIn
import stubs.hub.IntegrationsCloudStandIn
import testing.AppProcessRunner
import testing.ComposeScreen
import testing.globalUserWith
import testing.runUntil
import testing.shows

/**
 * A global user links Alexa from the integrations: the Alexa row's introduction goes on to the account-linking page
 * with the Alexa client the cloud names; the page's link back brings the code, which the cloud links the account with,
 * and the success shows; a code the cloud refuses shows the error, which leads back to the integrations.
 */
@RunWith(AppProcessRunner::class)
class AlexaAccountLinkTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theCloudLinksAlexaWithThePagesCode() = linkWith("alexa-code") { cloud, nav, shown ->
        runUntil { cloud.alexaLinks.isNotEmpty() }
        assertEquals("alexa-code", cloud.alexaLinks.values.single())
        // The success shows, then the integrations.
        runUntil { R.id.integrationSuccessFragment in shown && nav.currentDestination?.id == R.id.integrationsFragment }
        assertTrue(R.id.integrationSuccessFragment in shown)
    }

    @Test
    fun aRefusedLinkShowsTheError() = linkWith("refused-code") { cloud, nav, _ ->
        val error = RuntimeEnvironment.getApplication().getString(R.string.integration_message_not_linked)
        compose.waitUntil(10_000) { compose.shows(error) }
        assertTrue(cloud.alexaLinks.isEmpty())
        compose.onNodeWithText("Close").performClick()
        runUntil { nav.currentDestination?.id == R.id.integrationsFragment }
        assertEquals(R.id.integrationsFragment, nav.currentDestination?.id)
    }

    /** Connect from the Alexa row, then the linking page's link back with [code] (the cloud refuses "refused-code"). */
    private fun linkWith(code: String, then: (IntegrationsCloudStandIn, NavController, List<Int>) -> Unit) {
        HubStandIn().start().use { hub ->
            IntegrationsCloudStandIn(hub).start().use { cloud ->
                cloud.refusedAlexaCodes += "refused-code"
                val app = RuntimeEnvironment.getApplication()
                app.globalUserWith(hub, cloud)
                val browser = ComponentName("org.example.browser", "org.example.browser.Main")
                shadowOf(app.packageManager).addActivityIfNotPresent(browser)
                shadowOf(app.packageManager).addIntentFilterForActivity(
                    browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") },
                )
                val started = Robolectric.buildActivity(IntegrationActivity::class.java, Intent(app, IntegrationActivity::class.java)).setup()
                val activity = started.get()
                val nav = (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
                val shown = ArrayList<Int>()
                nav.addOnDestinationChangedListener { _, destination, _ -> shown += destination.id }

                val row = activity.findViewById<View>(R.id.second_item)!!
                runUntil { row.isEnabled && row.hasOnClickListeners() }
                row.performClick()
                compose.waitUntil(10_000) { compose.shows("Connect") }
                compose.onNodeWithText("Connect").performClick()

                runUntil { shadowOf(activity).peekNextStartedActivity() != null }
                val page = shadowOf(activity).nextStartedActivity
                assertEquals("alexa-client", page.data!!.getQueryParameter("client_id"))
                // The page sends the user back to the app with the code.
                val back = Uri.parse("https://applink.appvendor.example/integrations/alexa/?code=$code&state=hello")
                started.pause().newIntent(Intent(Intent.ACTION_VIEW, back)).resume()
                then(cloud, nav, shown)
            }
        }
    }
}
