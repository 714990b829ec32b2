package app.energy

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import app.data.storage.VirtualHomeStorage
import app.R as AppR
import com.selravik.system2.domain.model.home.energy.EnergyZone
import java.time.YearMonth
import java.time.ZoneOffset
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
 * with a code, the app exchanges it for the member's tokens and keeps them; with the home's energy zone picked in the
 * energy settings, the app opened again shows the member's home's consumption this month on the insights tab.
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
                cloud.readings.getValue("home-1") +=
                    EnergyCloudStandIn.Reading(YearMonth.now(ZoneOffset.UTC).atDay(1).atStartOfDay(ZoneOffset.UTC).plusHours(3), 184.0)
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
                val graph = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent
                val storage = graph.memberStorageProvider.get() as IkeaFamilyStorage
                runUntil { storage.ikeaFamilyAccessData != null }
                assertEquals(cloud.accessToken, storage.ikeaFamilyAccessData?.accessToken)
                // Signed in, the energy start goes on to the onboarding's first step: the home, on energy, has no zone yet.
                compose.waitUntil(10_000) { compose.shows("SE2") }

                // The member picks the home's energy zone in the energy settings (the phone keeps it).
                compose.onAllNodesWithContentDescription(app.getString(AppR.string.action_settings)).onFirst().performClick()
                compose.onNode(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
                    .performScrollToNode(hasText("Energy settings"))
                compose.onNodeWithText("Energy settings").performSemanticsAction(SemanticsActions.OnClick)
                runUntil { shadowOf(dashboard).peekNextStartedActivity() != null }
                Robolectric.buildActivity(ComposeNavActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup()
                compose.waitUntil(10_000) { compose.shows("Energy zone") }
                compose.onNode(hasText("Energy zone") and hasClickAction()).performClick()
                compose.waitUntil(10_000) { compose.onAllNodes(hasText("SE2") and hasClickAction()).fetchSemanticsNodes().size == 2 }
                compose.onAllNodes(hasText("SE2") and hasClickAction()).onLast().performClick()
                compose.onNode(hasText("Save") and hasClickAction()).performClick()
                val zones = (graph.virtualHomeStorageProvider.get() as VirtualHomeStorage).preferences
                runUntil { zones.getString("key_energy_zone", null) != null }
                assertEquals(EnergyZone.SE2.name, zones.getString("key_energy_zone", null))

                // The app opened again: the insights tab takes the member's home from the energy cloud, with its consumption.
                val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
                runUntil { start.isFinishing }
                Robolectric.buildActivity(DashboardActivity::class.java, DashboardIntentFactory.createIntent(app, true)).setup()
                compose.waitUntil(10_000) { compose.shows("184") }
            }
        } } }
    } }
}
