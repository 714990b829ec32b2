package testing

import android.app.Application
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.NetworkCapabilities
import app.continuation.HubConnectionState
import app.di2.AppComponent
import app.talvonex.SharedMapper
import com.selravik.system2.legacy_core.configuration.CorePreferences
import dagger.hilt.internal.GeneratedComponentManager
import home.profile.HubConfigData
import kotlinx.datetime.Instant
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowApplication
import stubs.hub.HubStandIn

/**
 * A returning user's phone as the app's process finds it (with an accelerometer): the terms accepted and a hub (a new stand-in, [hub]) saved as the
 * app saves them, on Wi-Fi, before the app builds its graph in Application.onCreate (which calls the platform's onCreate
 * first), so the hub repository's own start (connectHubJob) connects the saved hub. The hub repository's clients have
 * their pin check handed the hub's chain in the legacy form ([pinRepositoryClientsOnPeerChain]). Name it in the test's
 * @Config(shadows = ...): it is Robolectric's Application shadow with this step in onCreate.
 */
@Implements(Application::class)
open class ReturningUserStart : ShadowApplication() {
    @RealObject
    private lateinit var application: Application

    @Implementation
    open fun onCreate() {
        // The phone has an accelerometer (the app listens to it for the debug screen's shake).
        shadowOf(application.getSystemService(SensorManager::class.java)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        val started = HubStandIn().start().also { hub = it }
        application.onNetwork(NetworkCapabilities.TRANSPORT_WIFI)
        val graph = (application as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        graph.pinRepositoryClientsOnPeerChain()
        (graph.corePreferencesProvider.get() as CorePreferences).setTermsAccepted("en_GB")
        (graph.hubConnectionStateProvider.get() as HubConnectionState).saveHub(
            HubConfigData(
                started.home.hubId, started.grantToken("Tester"), started.fingerprint, "1.3.43", "Home",
                SharedMapper().toHubAddress(started.port, HubStandIn.ADDRESS), Instant.fromEpochMilliseconds(System.currentTimeMillis()), null,
            ),
            true,
        )
    }

    companion object {
        /** The hub the app's last start found saved; the test closes it. */
        lateinit var hub: HubStandIn
    }
}
