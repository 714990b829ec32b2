package app.energy

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.selravik.system2.domain.model.home.energy.EnergyZone
import com.selravik.system2.screen.ComposeNavActivity
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.hub.ConfigStandIn
import stubs.hub.EnergyCloudStandIn
import stubs.hub.HubStandIn
import testing.AppProcessRunner
import testing.ComposeScreen
import testing.connectEnergyHome
import testing.startEnergyDashboard
import testing.runUntil

/**
 * A returning user whose home is connected to the energy service, in price zone SE3 of Sweden, opens the energy tab:
 * the spot price widget shows today's electricity prices from the energy cloud, and a tap on it opens the energy
 * details on their prices page, whose summary shows the day's lowest, highest and average price; the tab's tariff
 * shows the day's prices the home pays.
 */
@RunWith(AppProcessRunner::class)
class EnergyPricesTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theSpotPriceWidgetOpensTheDaysPrices() {
        // A failure on the main thread (a coroutine's) goes to the thread's handler, not to the test: collect it.
        val crashes = ArrayList<Throwable>()
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        main.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            HubStandIn().start().use { hub ->
                EnergyCloudStandIn().start().use { cloud -> ConfigStandIn().start().use { config ->
                    cloud.addHome("home-1", "11122")
                    cloud.consent = true
                    // Today's prices in SE3, hour by hour: 0.31 SEK/kWh at midnight, 0.02 more each hour (0.77 at 23:00).
                    val today = LocalDate.now().atStartOfDay(ZoneId.systemDefault())
                    cloud.prices["se/SE3"] = MutableList(24) { EnergyCloudStandIn.Price(today.plusHours(it.toLong()), 0.31 + 0.02 * it, "SEK") }
                    // Today's use, which the details' usage page loads beside the prices.
                    cloud.readings.getValue("home-1") += EnergyCloudStandIn.Reading(today, 4.5)
                    connectEnergyHome(cloud, "home-1", EnergyZone.SE3)
                    val dashboard = compose.startEnergyDashboard(hub, cloud, config)

                    // The spot price widget, once today's prices are in: the price now between the day's lowest and highest (in öre).
                    compose.waitUntil(20_000) { compose.onAllNodes(hasText("Spot price now") and hasText("77")).fetchSemanticsNodes().isNotEmpty() }
                    compose.onNodeWithText("Spot price now").performClick()
                    runUntil { shadowOf(dashboard).peekNextStartedActivity() != null }
                    val details = shadowOf(dashboard).nextStartedActivity
                    assertEquals(ComposeNavActivity::class.java.name, details.component?.className)

                    Robolectric.buildActivity(ComposeNavActivity::class.java, details).setup()
                    // The details open on their prices page, whose summary shows the day's lowest, highest and average price.
                    val summary = hasAnySibling(hasText("Lowest price"))
                    compose.waitUntil(10_000) { compose.onAllNodes(hasText("31") and summary).fetchSemanticsNodes().isNotEmpty() }
                    assertTrue(compose.onAllNodes(hasText("77") and summary).fetchSemanticsNodes().isNotEmpty())
                    assertTrue(compose.onAllNodes(hasText("54") and summary).fetchSemanticsNodes().isNotEmpty())
                    assertTrue(compose.onAllNodes(hasText("Prices") and isSelected()).fetchSemanticsNodes().isNotEmpty())
                    // The chart's legend names its bars.
                    assertTrue(listOf("Price", "Negative price", "Selected hour").all { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() })
                    // And nothing is thrown on the main thread once the usage page's chart is built from today's use.
                    val deadline = System.currentTimeMillis() + 3_000
                    runUntil { crashes.isNotEmpty() || System.currentTimeMillis() > deadline }
                    assertEquals(emptyList<Throwable>(), crashes)
                } }
            }
        } finally {
            main.uncaughtExceptionHandler = handler
        }
    }

    @Test
    fun thePricesPageDrawsADayWithNegativePrices() {
        HubStandIn().start().use { hub -> EnergyCloudStandIn().start().use { cloud -> ConfigStandIn().start().use { config ->
            cloud.addHome("home-2", "22233")
            cloud.consent = true
            // A windy day in SE3: 0.08 SEK/kWh at midnight, 0.02 less each hour, below zero from 05:00 (-0.38 at 23:00).
            val today = LocalDate.now().atStartOfDay(ZoneId.systemDefault())
            cloud.prices["se/SE3"] = MutableList(24) { EnergyCloudStandIn.Price(today.plusHours(it.toLong()), 0.08 - 0.02 * it, "SEK") }
            cloud.readings.getValue("home-2") += EnergyCloudStandIn.Reading(today, 4.5)
            connectEnergyHome(cloud, "home-2", EnergyZone.SE3)
            val dashboard = compose.startEnergyDashboard(hub, cloud, config)
            compose.waitUntil(20_000) { compose.onAllNodes(hasText("Spot price now") and hasText("-38")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Spot price now").performClick()
            runUntil { shadowOf(dashboard).peekNextStartedActivity() != null }
            Robolectric.buildActivity(ComposeNavActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup()
            // The prices page charts the day: its summary shows the lowest price (below zero), the highest and the average.
            val summary = hasAnySibling(hasText("Lowest price"))
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("-38") and summary).fetchSemanticsNodes().isNotEmpty() }
            assertTrue(compose.onAllNodes(hasText("8.0") and summary).fetchSemanticsNodes().isNotEmpty())
            assertTrue(compose.onAllNodes(hasText("-15") and summary).fetchSemanticsNodes().isNotEmpty())
        } } }
    }

    @Test
    fun theTariffOpensFromTheInsightsTab() {
        HubStandIn().start().use { hub -> EnergyCloudStandIn().start().use { cloud -> ConfigStandIn().start().use { config ->
            cloud.addHome("home-4", "33344")
            cloud.consent = true
            // Today's prices in SE4: 1.02 SEK/kWh at midnight, 0.01 more each hour (1.25 at 23:00).
            val today = LocalDate.now().atStartOfDay(ZoneId.systemDefault())
            cloud.prices["se/SE4"] = MutableList(24) { EnergyCloudStandIn.Price(today.plusHours(it.toLong()), 1.02 + 0.01 * it, "SEK") }
            connectEnergyHome(cloud, "home-4", EnergyZone.SE4)
            val dashboard = compose.startEnergyDashboard(hub, cloud, config)
            // The insights tab's tariff opens the hour's prices the home pays: the day's lowest and highest.
            compose.onNode(hasText("Your electricity tariff") and hasClickAction()).performScrollTo().performClick()
            runUntil { shadowOf(dashboard).peekNextStartedActivity() != null }
            Robolectric.buildActivity(ComposeNavActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup()
            val summary = hasAnySibling(hasText("Lowest price"))
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("102") and summary).fetchSemanticsNodes().isNotEmpty() }
            assertTrue(compose.onAllNodes(hasText("125") and summary).fetchSemanticsNodes().isNotEmpty())
        } } }
    }
}
