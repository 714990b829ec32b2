package app.energy

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.dashboard2.DashboardIntentFactory
import app.data.storage.UserPreferencesStore
import app.data.storage.VirtualHomeStorage
import app.di2.AppComponent
import com.selravik.system2.data.model.dto.config.EnergyConfigDTO
import com.selravik.system2.legacy_app.screens.dashboard.DashboardActivity
import com.selravik.system2.legacy_app.screens.dashboard.energy.onboarding.info.IkeaAuthCodeReceiver
import com.selravik.system2.screen.ComposeNavActivity
import com.selravik.system2.start.StartActivity
import dagger.hilt.internal.GeneratedComponentManager
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZoneOffset
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import testing.controllerOf
import testing.runUntil
import testing.shows
import testing.startEnergyDashboard
import testing.withTestCaTrusted

/**
 * From the insights tab, Connect opens the energy start, whose Get started and then Continue open the home's energy
 * profile at its postal code step; a postal code too short keeps Next off, and one confirmed there takes the user to the
 * type of home, and each step answered in turn (type, size, people, heating, water heating, appliances, household items)
 * connects the member's home to the energy cloud with those answers; after it, the dashboard's Connect leads the member
 * to the home's energy zone, which brings the dashboard's figures.
 */
@RunWith(AppProcessRunner::class)
class EnergySetUpHomeTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun setUpMyHomeConnectsTheHomeAsAnswered() { withTestCaTrusted {
        HubStandIn().start().use { hub -> EnergyCloudStandIn().start().use { cloud -> ConfigStandIn().start().use { config ->
          MemberSignInStandIn(cloud.accessToken).start().use { signIn ->
            cloud.memberHomes += "home-2"
            val dashboard = compose.startEnergyDashboard(
                hub, cloud, config,
                EnergyConfigDTO("ikeaFamilyLoginEndpoint", signIn.loginEndpoint), EnergyConfigDTO("ikeaFamilyClientId", signIn.clientId),
            )
            compose.onNodeWithText("Connect").performClick()
            runUntil { shadowOf(dashboard).peekNextStartedActivity() != null }
            val step = shadowOf(dashboard).nextStartedActivity
            assertEquals(ComposeNavActivity::class.java.name, step.component?.className)
            val energyStart = Robolectric.buildActivity(ComposeNavActivity::class.java, step).setup().get()
            compose.waitUntil(10_000) { compose.shows("Get started") }
            compose.onNodeWithText("Get started").performClick()
            // The member signs in on the sign-in page (MemberSignInTest); their virtual home, not yet on energy, is fetched.
            runUntil { shadowOf(energyStart).peekNextStartedActivity() != null }
            val page = shadowOf(energyStart).nextStartedActivity.data!!.toString()
            val signedIn = OkHttpClient.Builder().followRedirects(false).build()
                .newCall(Request.Builder().url(page).build()).execute().use { it.header("Location")!! }
            Robolectric.buildActivity(IkeaAuthCodeReceiver::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(signedIn))).create()
            val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
            runUntil { (graph.virtualHomeStorageProvider.get() as VirtualHomeStorage).virtualHomeData?.id == "home-2" }
            compose.waitUntil(10_000) { compose.shows("Continue") }
            compose.onNodeWithText("Continue").performClick()
            compose.waitUntil(10_000) { compose.shows("Enter your postcode") }
            compose.onNode(hasSetTextAction()).performTextInput("111")
            assertTrue(compose.onAllNodes(hasText("Next") and isNotEnabled()).fetchSemanticsNodes().isNotEmpty())
            compose.onNode(hasSetTextAction()).performTextInput("22")
            compose.onNodeWithText("Next").performClick()
            compose.waitUntil(10_000) { compose.shows("Apartment") }
            assertTrue(compose.shows("House") && compose.shows("Type of home") && !compose.shows("Enter your postcode"))

            tap("Townhouse", then = "Confirm", next = "m²")
            compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
                .performSemanticsAction(SemanticsActions.SetProgress) { it(95f) }
            tap("Confirm", next = "People in the home")
            tap("+", then = "Next", next = "Air-to-water heat pump")
            tap("District heating", then = "Confirm", next = "Hot water tank")
            tap("Ground source heat pump", then = "Confirm", next = "Which appliances do you have?")
            // The first counter is the fridges'.
            compose.onAllNodes(hasText("+") and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
            tap("Next", next = "Appliances in your home")
            // The first counter is the electric cars'; the cloud's reply is read back before the next step.
            compose.onAllNodes(hasText("+") and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
            tap("Confirm", next = "Energy data")

            val profile = cloud.homes.getValue("home-2").get("profile")
            assertEquals("Townhouse 95 2 DistrictHeating GeothermalHeatPump ElectricVehicle 1 Fridge 1 111 22",
                listOf("type", "area", "persons", "heatSource", "hotWaterSource").joinToString(" ") { profile.get(it).asText() } + " " +
                    profile.get("appliances").joinToString(" ") { it.get("type").asText() + " " + it.get("count").asText() } + " " +
                    cloud.homes.getValue("home-2").get("address").get("postalCode").asText())

            // The consent given, Close ends the onboarding: its activity finishes and the dashboard (stopped under it) resumes.
            val onboarding = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single { it is ComposeNavActivity }
            val back = controllerOf(dashboard).pause().stop()
            compose.onNodeWithText("Allow").performClick()
            runUntil { cloud.consent == true }
            compose.onNodeWithContentDescription("Close").performClick()
            runUntil { onboarding.isFinishing }
            controllerOf(onboarding).pause().also { back.restart().resume() }.stop().destroy()
            compose.waitUntil(10_000) { compose.shows("Spot price now") }

            // The home has no energy zone, so no figures: Connect, still offered, opens the energy start, which sends the
            // member whose home is on energy without a zone to the zone step; SE3 confirmed is kept, and the complete
            // profile goes on to the yearly estimate.
            compose.onNodeWithText("Connect").performClick()
            runUntil { shadowOf(dashboard).peekNextStartedActivity() != null }
            back.pause().stop()
            val zoneStep = Robolectric.buildActivity(ComposeNavActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup()
            compose.waitUntil(10_000) { compose.shows("SE3") }
            compose.onAllNodes(hasText("SE3") and hasClickAction()).onFirst().performClick()
            compose.onNodeWithText("Confirm").performClick()
            compose.waitUntil(10_000) { compose.shows("Do you know your yearly electricity use?") }
            assertEquals("SE3", (graph.virtualHomeStorageProvider.get() as VirtualHomeStorage).preferences.getString("key_energy_zone", null))
            zoneStep.pause().stop().destroy()
            back.restart().resume()

            // Settings tab → "Energy settings" → "Home energy profile": the answers given.
            compose.onAllNodesWithContentDescription(RuntimeEnvironment.getApplication().getString(app.R.string.action_settings)).onFirst().performClick()
            compose.onNode(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
                .performScrollToNode(hasText("Energy settings"))
            compose.onNodeWithText("Energy settings").performSemanticsAction(SemanticsActions.OnClick)
            runUntil { shadowOf(dashboard).peekNextStartedActivity() != null }
            back.pause().stop()
            Robolectric.buildActivity(ComposeNavActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup()
            compose.waitUntil(10_000) { compose.shows("Home energy profile") }
            compose.onAllNodes(hasText("Home energy profile") and hasClickAction()).onLast().performClick()
            listOf("Postcode" to "111 22", "Type of home" to "Townhouse", "Home size" to "95 m²", "People in the home" to "2",
                "Heating" to "District heating", "Water heating" to "Ground source heat pump", "Appliances" to "1", "Extras" to "1").forEach { (row, value) ->
                compose.waitUntil(10_000) { compose.onAllNodes(hasScrollToNodeAction()).fetchSemanticsNodes().isNotEmpty() }
                compose.onAllNodes(hasScrollToNodeAction()).onLast().performScrollToNode(hasText(row))
                compose.onNode(hasText(row) and hasText(value)).assertExists()
            }

            // Started again (in Sweden), the dashboard shows this month's use and the spot price in SE3 from the energy cloud.
            cloud.readings.getValue("home-2") += EnergyCloudStandIn.Reading(YearMonth.now(ZoneOffset.UTC).atDay(1).atStartOfDay(ZoneOffset.UTC).plusHours(5), 93.0)
            cloud.prices["se/SE3"] = MutableList(24) { EnergyCloudStandIn.Price(LocalDate.now().atStartOfDay(ZoneId.systemDefault()).plusHours(it.toLong()), 0.58, "SEK") }
            (graph.userPreferencesStoreProvider.get() as UserPreferencesStore).preferences.edit().putString("selected_region", "se").apply()
            val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
            runUntil { start.isFinishing }
            Robolectric.buildActivity(DashboardActivity::class.java, DashboardIntentFactory.createIntent(RuntimeEnvironment.getApplication(), true)).setup()
            compose.waitUntil(10_000) { compose.shows("93") && compose.onAllNodes(hasText("Spot price now") and hasText("58")).fetchSemanticsNodes().isNotEmpty() }
          }
        } } }
    } }

    /**
     * Taps [text] (a row may lie under the step's button bar until scrolled, so by its click action), then [then],
     * and waits for [next] of the following step.
     */
    private fun tap(text: String, then: String? = null, next: String) {
        compose.onAllNodes(hasText(text) and hasClickAction()).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        if (then != null) compose.onAllNodes(hasText(then) and hasClickAction()).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(10_000) { compose.shows(next, substring = true) }
    }
}
