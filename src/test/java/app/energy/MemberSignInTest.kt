package app.energy

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.dashboard2.DashboardIntentFactory
import app.data.storage.IkeaFamilyStorage
import app.di2.AppComponent
import com.selravik.system2.data.model.dto.config.EnergyConfigDTO
import com.selravik.system2.legacy_app.screens.dashboard.DashboardActivity
import com.selravik.system2.legacy_app.screens.dashboard.energy.onboarding.info.IkeaAuthCodeReceiver
import com.selravik.system2.screen.ComposeNavActivity
import com.selravik.system2.start.StartActivity
import dagger.hilt.internal.GeneratedComponentManager
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.hub.ConfigStandIn
import stubs.hub.EnergyCloudStandIn
import stubs.hub.HubStandIn
import stubs.hub.MemberSignInStandIn
import testing.AppProcessRunner
import testing.ComposeScreen
import testing.runUntil
import testing.shows
import testing.startEnergyDashboard
import testing.withTestCaTrusted

/**
 * A member signs in from the energy start's "Get started": the sign-in page sends the browser back to the app's link
 * with a code, the app exchanges it for the member's tokens and keeps them; opened again, the insights tab shows the
 * member's home as the energy cloud has it (connected and set up: no Connect or Set up my home).
 */
@RunWith(AppProcessRunner::class)
class MemberSignInTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun aSignedInMembersInsightsShowTheirHome() { withTestCaTrusted {
        HubStandIn().start().use { hub -> EnergyCloudStandIn().start().use { cloud -> ConfigStandIn().start().use { config ->
            MemberSignInStandIn(cloud.accessToken).start().use { signIn ->
                cloud.addHome("home-1", "11122")
                cloud.memberHomes += "home-1"
                cloud.consent = true
                val dashboard = compose.startEnergyDashboard(
                    hub, cloud, config,
                    EnergyConfigDTO("ikeaFamilyLoginEndpoint", signIn.loginEndpoint), EnergyConfigDTO("ikeaFamilyClientId", signIn.clientId),
                )
                compose.onNodeWithText("Connect").performClick()
                runUntil { shadowOf(dashboard).peekNextStartedActivity() != null }
                val energyStart = Robolectric.buildActivity(ComposeNavActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup().get()
                compose.waitUntil(10_000) { compose.shows("Get started") }
                compose.onNodeWithText("Get started").performClick()
                runUntil { shadowOf(energyStart).peekNextStartedActivity() != null }
                val page = shadowOf(energyStart).nextStartedActivity.data!!.toString()

                // The browser: the page signs the member in and sends them back to the app's link with a code.
                val back = OkHttpClient.Builder().followRedirects(false).build()
                    .newCall(Request.Builder().url(page).build()).execute().use { it.header("Location")!! }
                Robolectric.buildActivity(IkeaAuthCodeReceiver::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(back))).create()
                val app = RuntimeEnvironment.getApplication()
                val storage = ((app as GeneratedComponentManager<*>).generatedComponent() as AppComponent).memberStorageProvider.get() as IkeaFamilyStorage
                runUntil { storage.ikeaFamilyAccessData != null }
                assertEquals(cloud.accessToken, storage.ikeaFamilyAccessData?.accessToken)

                // The app opened again: the insights tab takes the member's home from the energy cloud, connected and set up,
                // so it no longer offers Connect or Set up my home (the first dashboard, still open, keeps offering them).
                val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
                runUntil { start.isFinishing }
                Robolectric.buildActivity(DashboardActivity::class.java, DashboardIntentFactory.createIntent(app, true)).setup()
                compose.waitUntil(10_000) { compose.onAllNodesWithText("This month").fetchSemanticsNodes().size == 2 }
                compose.waitUntil(10_000) {
                    compose.onAllNodesWithText("Connect").fetchSemanticsNodes().size == 1 &&
                        compose.onAllNodesWithText("Set up my home").fetchSemanticsNodes().size == 1
                }
            }
        } } }
    } }
}
