package app.energy

import android.net.NetworkCapabilities
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.continuation.HubConnectionState
import app.dashboard2.DashboardIntentFactory
import app.data.storage.UserPreferencesStore
import app.di2.AppComponent
import app.talvonex.SharedMapper
import com.selravik.system2.data.model.dto.config.EnergyConfigDTO
import com.selravik.system2.data.model.dto.config.FeatureFlagDTO
import com.selravik.system2.data.model.dto.config.SystemConfigDTO
import com.selravik.system2.legacy_app.screens.dashboard.DashboardActivity
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.start.StartActivity
import dagger.hilt.internal.GeneratedComponentManager
import home.profile.HubConfigData
import kotlinx.datetime.Instant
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
import testing.AppProcessRunner
import testing.ComposeScreen
import testing.onNetwork
import testing.runUntil
import testing.shows

/**
 * A returning user who never signed in to the loyalty club starts the app with the energy insights on: the start goes
 * on to the dashboard, whose insights tab offers to connect the home (Connect, Set up my home).
 */
@RunWith(AppProcessRunner::class)
class EnergyInsightsStartTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val crashes = ArrayList<Throwable>()

    @Test
    fun theStartWithoutAMemberOffersToConnect() {
        val main = Thread.currentThread()
        val handler = main.uncaughtExceptionHandler
        main.setUncaughtExceptionHandler { _, e -> crashes += e }
        try { start() } finally { main.uncaughtExceptionHandler = handler }
    }

    private fun start() {
        HubStandIn().start().use { hub ->
            EnergyCloudStandIn().start().use { cloud -> ConfigStandIn().start().use { config ->
                config.config = SystemConfigDTO(
                    featureFlags = listOf(FeatureFlagDTO("showEnergyInsights_wip", true)),
                    energyConfig = listOf(EnergyConfigDTO("energyGlobalEndpoint", cloud.endpoint)),
                )
                val app = RuntimeEnvironment.getApplication()
                app.onNetwork(NetworkCapabilities.TRANSPORT_WIFI)
                val graph = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent
                (graph.corePreferencesProvider.get() as CorePreferences).setTermsAccepted("en_GB")
                (graph.hubConnectionStateProvider.get() as HubConnectionState).saveHub(
                    HubConfigData(
                        hub.home.hubId, hub.grantToken("Tester"), hub.fingerprint, "1.3.43", "Home",
                        SharedMapper().toHubAddress(hub.port, HubStandIn.ADDRESS), Instant.fromEpochMilliseconds(System.currentTimeMillis()), null,
                    ),
                    true,
                )
                (graph.userPreferencesStoreProvider.get() as UserPreferencesStore).preferences.edit()
                    .putString("energy_consent_endpoint", cloud.consentEndpoint).putString("config_address", config.address).apply()

                val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
                runUntil { start.isFinishing }
                assertEquals(DashboardActivity::class.java.name, shadowOf(start).nextStartedActivity?.component?.className)
                Robolectric.buildActivity(DashboardActivity::class.java, DashboardIntentFactory.createIntent(app, true)).setup()
                compose.waitUntil(10_000) { compose.shows("Connect") }
                // The dashboard's energy fetch finds no member and resets; nothing is thrown on the main thread.
                val deadline = System.currentTimeMillis() + 3_000
                runUntil { crashes.isNotEmpty() || System.currentTimeMillis() > deadline }
                assertEquals(emptyList<Throwable>(), crashes)
                assertTrue(compose.shows("Connect") && compose.shows("Set up my home"))
            } }
        }
    }
}
