package app.energy

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.hub.ConfigStandIn
import stubs.hub.EnergyCloudStandIn
import stubs.hub.HubStandIn
import testing.AppProcessRunner
import testing.ComposeScreen
import testing.runUntil
import testing.shows
import testing.startEnergyDashboard

/**
 * A returning user who never signed in to the loyalty club starts the app with the energy insights on: the start goes
 * on to the dashboard, whose insights tab offers to connect the home (Connect, Set up my home), and nothing is thrown
 * on the main thread once the tab's energy fetch finds no member.
 */
@RunWith(AppProcessRunner::class)
class EnergyInsightsStartTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theStartWithoutAMemberOffersToConnect() {
        val crashes = ArrayList<Throwable>()
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        main.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            HubStandIn().start().use { hub -> EnergyCloudStandIn().start().use { cloud -> ConfigStandIn().start().use { config ->
                compose.startEnergyDashboard(hub, cloud, config)
                val deadline = System.currentTimeMillis() + 3_000
                runUntil { crashes.isNotEmpty() || System.currentTimeMillis() > deadline }
                assertEquals(emptyList<Throwable>(), crashes)
                assertTrue(compose.shows("Connect") && compose.shows("Set up my home"))
            } } }
        } finally {
            main.uncaughtExceptionHandler = handler
        }
    }
}
