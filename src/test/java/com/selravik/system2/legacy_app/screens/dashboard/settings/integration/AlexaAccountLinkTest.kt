package com.selravik.system2.legacy_app.screens.dashboard.settings.integration

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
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
 * with the Alexa client the cloud names; the page's link back brings the code, which the cloud links the account with.
 */
@RunWith(AppProcessRunner::class)
class AlexaAccountLinkTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theCloudLinksAlexaWithThePagesCode() {
        HubStandIn().start().use { hub ->
            IntegrationsCloudStandIn(hub).start().use { cloud ->
                val app = RuntimeEnvironment.getApplication()
                app.globalUserWith(hub, cloud)
                val browser = ComponentName("org.example.browser", "org.example.browser.Main")
                shadowOf(app.packageManager).addActivityIfNotPresent(browser)
                shadowOf(app.packageManager).addIntentFilterForActivity(
                    browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") },
                )
                val started = Robolectric.buildActivity(IntegrationActivity::class.java, Intent(app, IntegrationActivity::class.java)).setup()
                val activity = started.get()

                val row = activity.findViewById<View>(R.id.second_item)!!
                runUntil { row.isEnabled && row.hasOnClickListeners() }
                row.performClick()
                compose.waitUntil(10_000) { compose.shows("Connect") }
                compose.onNodeWithText("Connect").performClick()

                runUntil { shadowOf(activity).peekNextStartedActivity() != null }
                val page = shadowOf(activity).nextStartedActivity
                assertEquals("alexa-client", page.data!!.getQueryParameter("client_id"))
                // The page sends the user back to the app with the code.
                val back = Uri.parse("https://applink.appvendor.example/integrations/alexa/?code=alexa-code&state=hello")
                started.pause().newIntent(Intent(Intent.ACTION_VIEW, back)).resume()
                runUntil { cloud.alexaLinks.isNotEmpty() }
                assertEquals("alexa-code", cloud.alexaLinks.values.single())
            }
        }
    }
}
