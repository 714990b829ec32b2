package testing

import android.app.Activity
import android.content.Intent
import android.net.NetworkCapabilities
import androidx.compose.ui.test.junit4.ComposeTestRule
import app.continuation.HubConnectionState
import app.dashboard2.DashboardIntentFactory
import app.data.storage.IkeaFamilyStorage
import app.data.storage.UserPreferencesStore
import app.data.storage.VirtualHomeStorage
import app.di2.AppComponent
import app.talvonex.SharedMapper
import com.selravik.system2.data.model.dto.config.EnergyConfigDTO
import com.selravik.system2.data.model.dto.config.FeatureFlagDTO
import com.selravik.system2.data.model.dto.config.SystemConfigDTO
import com.selravik.system2.data.model.dto.family.IkeaFamilyAccessData
import com.selravik.system2.data.model.dto.storage.VirtualHomeDSO
import com.selravik.system2.domain.model.home.energy.EnergyZone
import com.selravik.system2.legacy_app.screens.dashboard.DashboardActivity
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.start.StartActivity
import dagger.hilt.internal.GeneratedComponentManager
import home.profile.HubConfigData
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ComponentController
import stubs.hub.ConfigStandIn
import stubs.hub.EnergyCloudStandIn
import stubs.hub.HubStandIn

/**
 * A returning user's start with the energy insights on (the configuration stand-in's flag, the energy cloud's
 * address, and [energyConfig]), as the program runs it: StartActivity, then the dashboard it opens, until the
 * insights tab's header shows ("Connect"; the spot price for a home the test connected). No member is signed in unless
 * the test saved one before.
 */
fun ComposeTestRule.startEnergyDashboard(
    hub: HubStandIn, cloud: EnergyCloudStandIn, config: ConfigStandIn, vararg energyConfig: EnergyConfigDTO,
): DashboardActivity {
    config.config = SystemConfigDTO(
        featureFlags = listOf(FeatureFlagDTO("showEnergyInsights_wip", true)),
        energyConfig = listOf(EnergyConfigDTO("energyGlobalEndpoint", cloud.endpoint)) + energyConfig,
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
    val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, DashboardIntentFactory.createIntent(app, true)).setup().get()
    waitUntil(10_000) { shows("Connect") || shows("Spot price now") }
    return dashboard
}

/**
 * A member signed in to the loyalty club and the home [homeId] connected to the energy service in price zone [zone]
 * of Sweden (the region picked), as the phone keeps them; before [startEnergyDashboard].
 */
fun connectEnergyHome(cloud: EnergyCloudStandIn, homeId: String, zone: EnergyZone) {
    val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
    (graph.memberStorageProvider.get() as IkeaFamilyStorage)
        .saveAccessData(IkeaFamilyAccessData(cloud.accessToken, "refresh", System.currentTimeMillis() + 86_400_000))
    (graph.virtualHomeStorageProvider.get() as VirtualHomeStorage).apply {
        saveVirtualHome(VirtualHomeDSO(homeId))
        saveEnergyZone(zone)
    }
    (graph.userPreferencesStoreProvider.get() as UserPreferencesStore).preferences.edit().putString("selected_region", "se").apply()
}

/**
 * The Robolectric controller of [activity], an activity that the test (or the app) started and whose controller the
 * test does not hold, to take it through the lifecycle a device gives it (stopped under another, resumed, destroyed).
 */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> controllerOf(activity: T): ActivityController<T> =
    ActivityController::class.java.getDeclaredConstructor(Activity::class.java, Intent::class.java)
        .apply { isAccessible = true }.newInstance(activity, activity.intent)
        .also { ComponentController::class.java.getDeclaredField("attached").apply { isAccessible = true }.setBoolean(it, true) }
        as ActivityController<T>
