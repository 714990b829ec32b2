package app.energy

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.selravik.system2.screen.ComposeNavActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.selravik.system2.domain.model.home.energy.EnergyZone
import java.time.YearMonth
import java.time.ZoneOffset
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.hub.ConfigStandIn
import stubs.hub.EnergyCloudStandIn
import stubs.hub.HubStandIn
import testing.AppProcessRunner
import testing.ComposeScreen
import testing.connectEnergyHome
import testing.runUntil
import testing.shows
import testing.startEnergyDashboard

/**
 * A returning user whose home is connected to the energy service opens the app's energy insights: the dashboard's
 * insights tab shows this month's consumption as the energy cloud measured it, and the similar-homes card how it
 * compares with last month's average of similar homes; the tab's energy saving tips open a tip's advice.
 */
@RunWith(AppProcessRunner::class)
class EnergyConsumptionTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theInsightsShowThisMonthsConsumption() {
        HubStandIn().start().use { hub ->
            EnergyCloudStandIn().start().use { cloud -> ConfigStandIn().start().use { config ->
                val month = YearMonth.now(ZoneOffset.UTC).atDay(1).atStartOfDay(ZoneOffset.UTC)
                cloud.addHome("home-1", "11122")
                cloud.readings.getValue("home-1") += listOf(EnergyCloudStandIn.Reading(month.plusHours(3), 120.5), EnergyCloudStandIn.Reading(month.plusHours(30), 63.5))
                // Last month: this home used 250 kWh, a similar home 210 (the similar homes' average: 230).
                cloud.readings.getValue("home-1") += EnergyCloudStandIn.Reading(month.minusMonths(1).plusDays(9), 250.0)
                cloud.addHome("home-2", "11122")
                cloud.readings.getValue("home-2") += EnergyCloudStandIn.Reading(month.minusMonths(1).plusDays(9), 210.0)
                cloud.consent = true
                connectEnergyHome(cloud, "home-1", EnergyZone.SE3)
                compose.startEnergyDashboard(hub, cloud, config)
                compose.waitUntil(10_000) { compose.onAllNodes(hasText("184")).fetchSemanticsNodes().isNotEmpty() }
                assertTrue(compose.onAllNodes(hasText("184")).fetchSemanticsNodes().isNotEmpty())
                // The similar-homes card: its title, and this month's 184 kWh against last month's average of 230, 20 % below.
                compose.waitUntil(10_000) { compose.onAllNodes(hasText("Your home 184 20% below average")).fetchSemanticsNodes().isNotEmpty() }
                assertTrue(compose.onAllNodes(hasText("Similar homes")).fetchSemanticsNodes().isNotEmpty())
            } }
        }
    }

    /** No home used anything last month (the similar homes' average is 0): the card shows this month's use with no percentage. */
    @Test
    fun theSimilarHomesCardWithANoughtAverageShowsNoPercentage() {
        HubStandIn().start().use { hub ->
            EnergyCloudStandIn().start().use { cloud -> ConfigStandIn().start().use { config ->
                val month = YearMonth.now(ZoneOffset.UTC).atDay(1).atStartOfDay(ZoneOffset.UTC)
                cloud.addHome("home-4", "11122")
                cloud.readings.getValue("home-4") += listOf(EnergyCloudStandIn.Reading(month.plusHours(3), 120.5), EnergyCloudStandIn.Reading(month.plusHours(30), 63.5))
                cloud.consent = true
                connectEnergyHome(cloud, "home-4", EnergyZone.SE3)
                compose.startEnergyDashboard(hub, cloud, config)
                compose.waitUntil(10_000) { compose.onAllNodes(hasText("Your home 184", substring = true)).fetchSemanticsNodes().isNotEmpty() }
                // A change against a zero average is no percentage (not 2147483647 % above average).
                assertTrue(compose.onAllNodes(hasText("% above average", substring = true)).fetchSemanticsNodes().isEmpty())
            } }
        }
    }

    private fun runUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun aTipOnTheInsightsTabOpensItsAdvice() {
        HubStandIn().start().use { hub -> EnergyCloudStandIn().start().use { cloud -> ConfigStandIn().start().use { config ->
            cloud.addHome("home-3", "22233")
            cloud.consent = true
            cloud.advice["home-3"] = listOf("a-1" to "Air-dry the laundry", "a-2" to "Lower the heating at night")
            connectEnergyHome(cloud, "home-3", EnergyZone.SE2)
            val dashboard = compose.startEnergyDashboard(hub, cloud, config)
            // The insights tab's energy saving tips list the home's tips; a tip opens its advice.
            compose.onNode(hasText("Energy saving tips") and hasClickAction()).performScrollTo().performClick()
            runUntil { shadowOf(dashboard).peekNextStartedActivity() != null }
            Robolectric.buildActivity(ComposeNavActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup()
            compose.waitUntil(10_000) { compose.shows("Lower the heating at night") }
            compose.onNode(hasText("Lower the heating at night") and hasClickAction()).performClick()
            compose.waitUntil(10_000) { compose.shows("Lower the heating at night, in short.") }
            assertTrue(compose.shows("Energy saving tip") && compose.shows("Mark as done"))
        } } }
    }
}
