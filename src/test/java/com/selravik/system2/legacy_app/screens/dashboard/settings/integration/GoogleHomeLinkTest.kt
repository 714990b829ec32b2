package com.selravik.system2.legacy_app.screens.dashboard.settings.integration

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import com.fasterxml.jackson.databind.node.ObjectNode
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.selravik.system2.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity.IntentForResult
import stubs.hub.HubStandIn
import stubs.hub.IntegrationsCloudStandIn
import testing.AppProcessRunner
import testing.ComposeScreen
import testing.globalUserWith
import testing.runUntil
import testing.shows

/**
 * A global user links Google Home from the integrations: the Google row's introduction goes on to the linking, which
 * has the cloud issue the account's auth code and opens the Google Home app at the link the cloud names; once Google
 * has linked the account, the success shows and the Google row is on; cancelled there, the message says the account was
 * not linked and leads back to the integrations.
 */
@RunWith(AppProcessRunner::class)
class GoogleHomeLinkTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun googleHomeLinksTheAccount() = startLinking { cloud, activity, nav, shown, link ->
        // Google Home links the account with the auth code the cloud issued for the app, and comes back.
        runUntil { cloud.googleAuthCodes.isNotEmpty() }
        cloud.googleLinked += cloud.googleAuthCodes.keys.single()
        shadowOf(activity).receiveResult(link.intent, Activity.RESULT_OK, null)

        runUntil { R.id.integrationSuccessFragment in shown && nav.currentDestination?.id == R.id.integrationsFragment }
        assertTrue(R.id.integrationSuccessFragment in shown)
        val googleRow = activity.findViewById<View>(R.id.first_item)!!
        runUntil { googleRow.findViewById<View>(R.id.dot)!!.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, googleRow.findViewById<View>(R.id.dot)!!.visibility)
    }

    @Test
    fun aCancelledLinkShowsTheMessage() = startLinking { _, activity, nav, _, link ->
        shadowOf(activity).receiveResult(link.intent, Activity.RESULT_CANCELED, null)

        compose.waitUntil(10_000) { compose.shows(activity.getString(R.string.integration_message_not_linked)) }
        compose.onNodeWithText("Close").performClick()
        runUntil { nav.currentDestination?.id == R.id.integrationsFragment }
        assertEquals(R.id.integrationsFragment, nav.currentDestination?.id)
    }

    /** The Google row → Next, until the Google Home app's link (the cloud's) is started. */
    private fun startLinking(then: (IntegrationsCloudStandIn, Activity, NavController, List<Int>, IntentForResult) -> Unit) {
        HubStandIn().start().use { hub ->
            IntegrationsCloudStandIn(hub).start().use { cloud ->
                val app = RuntimeEnvironment.getApplication()
                // The hub with remote access on is onboarded with the cloud and connected to it.
                (hub.home.hub["attributes"] as ObjectNode).put("backendConnected", true).put("backendOnboardingComplete", true)
                app.globalUserWith(hub, cloud)
                val googleHome = ComponentName("org.example.home", "org.example.home.Link")
                shadowOf(app.packageManager).addActivityIfNotPresent(googleHome)
                shadowOf(app.packageManager).addIntentFilterForActivity(
                    googleHome, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") },
                )
                val activity = Robolectric.buildActivity(IntegrationActivity::class.java, Intent(app, IntegrationActivity::class.java)).setup().get()
                val nav = (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
                val shown = ArrayList<Int>()
                nav.addOnDestinationChangedListener { _, destination, _ -> shown += destination.id }

                val row = activity.findViewById<View>(R.id.first_item)!!
                runUntil { row.isEnabled && row.hasOnClickListeners() }
                row.performClick()
                compose.waitUntil(10_000) { compose.shows("Google integration") }
                compose.onNodeWithText("Next").performClick()

                runUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
                val link = shadowOf(activity).nextStartedActivityForResult
                assertEquals("https://${cloud.address}/google/", link.intent.dataString)
                then(cloud, activity, nav, shown, link)
            }
        }
    }
}
