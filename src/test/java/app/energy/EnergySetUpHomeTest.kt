package app.energy

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.geometry.Offset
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
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.dashboard2.DashboardIntentFactory
import app.data.storage.UserPreferencesStore
import app.data.storage.VirtualHomeStorage
import app.di2.AppComponent
import com.selravik.system2.data.model.dto.config.EnergyConfigDTO
import com.selravik.system2.legacy_app.screens.dashboard.energy.onboarding.info.IkeaAuthCodeReceiver
import com.selravik.system2.legacy_app.screens.dashboard.DashboardActivity
import com.selravik.system2.screen.ComposeNavActivity
import com.selravik.system2.start.StartActivity
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZoneOffset
import dagger.hilt.internal.GeneratedComponentManager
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
import org.robolectric.annotation.Config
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
 * From the insights tab, Connect opens the energy start, whose Get started and then Continue open the onboarding's
 * first step, the home's energy zone; the zone confirmed leads on to the postal code step; a postal code too short keeps
 * Next off, and one confirmed there takes the user to the type of home, and each step answered in turn (type, size, people, heating, water heating, appliances, household items)
 * connects the member's home to the energy cloud with those answers, on a phone-size screen: the appliances' last rows
 * are reached by scrolling the list to its end and tapped where they show. The energy data consent answered, the
 * onboarding ends; the app started again shows the dashboard's figures in the zone picked.
 */
@RunWith(AppProcessRunner::class)
@Config(qualifiers = "w411dp-h891dp")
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
            // The onboarding's first step: the home's energy zone, kept once confirmed.
            compose.waitUntil(10_000) { compose.shows("SE3") }
            compose.onAllNodes(hasText("SE3") and hasClickAction()).onFirst().performClick()
            compose.onNodeWithText("Confirm").performClick()
            compose.waitUntil(10_000) { compose.shows("Enter your postcode") }
            assertEquals("SE3", (graph.virtualHomeStorageProvider.get() as VirtualHomeStorage).preferences.getString("key_energy_zone", null))
            compose.onNode(hasSetTextAction()).performTextInput("111")
            assertTrue(compose.onAllNodes(hasText("Next") and isNotEnabled()).fetchSemanticsNodes().isNotEmpty())
            compose.onNode(hasSetTextAction()).performTextInput("22")
            compose.onNodeWithText("Next").performClick()
            compose.waitUntil(10_000) { compose.shows("Apartment") }
            assertTrue(compose.shows("House") && compose.shows("Type of home") && !compose.shows("Enter your postcode"))

            tap("Apartment", then = "Confirm", next = "m²")
            compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
                .performSemanticsAction(SemanticsActions.SetProgress) { it(62f) }
            tap("Confirm", next = "People in the home")
            repeat(2) { compose.onAllNodes(hasText("+") and hasClickAction()).onFirst().performSemanticsAction(SemanticsActions.OnClick) }
            tap("Next", next = "Air-to-water heat pump")
            tap("Air-to-water heat pump", then = "Confirm", next = "Hot water tank")
            tap("Hot water tank", then = "Confirm", next = "Which appliances do you have?")
            // The list scrolled to its end by a finger, the washing machine's + touched where it shows: the list keeps
            // room for the Next button drawn over its end, so the touch reaches the row, not the button.
            val onboarding = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single { it is ComposeNavActivity }
            repeat(3) { compose.onNode(hasScrollToNodeAction()).performTouchInput { swipeUp() } }
            val row = compose.onNodeWithText("Washing machine").fetchSemanticsNode().boundsInWindow
            touch(onboarding, compose.onAllNodes(hasText("+") and hasClickAction()).fetchSemanticsNodes()
                .single { it.boundsInWindow.center.y in row.top..row.bottom }.boundsInWindow.center)
            tap("Next", next = "Appliances in your home")
            // The first counter is the electric cars'; the cloud's reply is read back before the next step.
            compose.onAllNodes(hasText("+") and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
            tap("Confirm", next = "Energy data")

            val profile = cloud.homes.getValue("home-2").get("profile")
            assertEquals("Flat 62 3 AirWaterHeatPump Electricity ElectricVehicle 1 WashingMachine 1 111 22",
                listOf("type", "area", "persons", "heatSource", "hotWaterSource").joinToString(" ") { profile.get(it).asText() } + " " +
                    profile.get("appliances").joinToString(" ") { it.get("type").asText() + " " + it.get("count").asText() } + " " +
                    cloud.homes.getValue("home-2").get("address").get("postalCode").asText())

            // The consent given (Allow), the onboarding ends: its activity finishes and the dashboard (stopped under it) resumes.
            val back = controllerOf(dashboard).pause().stop()
            compose.onNodeWithText("Allow").performClick()
            runUntil { cloud.consent == true && onboarding.isFinishing }
            controllerOf(onboarding).pause().also { back.restart().resume() }.stop().destroy()
            compose.waitUntil(10_000) { compose.shows("Spot price now") }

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
            listOf("Postcode" to "111 22", "Type of home" to "Apartment", "Home size" to "62 m²", "People in the home" to "3",
                "Heating" to "Air-to-water heat pump", "Water heating" to "Hot water tank", "Appliances" to "1", "Extras" to "1").forEach { (row, value) ->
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

    /** A finger's touch (down, then up) at [at] on [activity]'s window: the views there decide who takes it. */
    private fun touch(activity: Activity, at: Offset) {
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            MotionEvent.obtain(now, now, action, at.x, at.y, 0).also { activity.dispatchTouchEvent(it) }.recycle()
        }
        compose.waitForIdle()
    }
}
