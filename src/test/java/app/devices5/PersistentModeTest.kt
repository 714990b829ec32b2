package app.devices5

import android.content.Context
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import stubs.hub.HubStandIn
import testing.AppProcessRunner
import testing.connectedDevices

/**
 * Remote access (the hub's persistent cloud connection) through the device repository: refused while the hub's cloud
 * onboarding is not complete, failed without the hub's remote token, else switched on the hub (the stand-in).
 */
@RunWith(AppProcessRunner::class)
class PersistentModeTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE))

    @Test
    fun remoteAccessIsSwitchedOnlyAfterOnboardingAndWithTheRemoteToken() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            val devices = app.connectedDevices(hub, preferences, scope)
            // Polls every 10 ms, for up to 20 s, until the repository holds a hub, so the first
            // call is judged against the hub's loaded attributes.
            withTimeout(20_000) { while (devices.hub == null) delay(10) }
            suspend fun switchOff() = devices.setPersistentMode(false).first().let { it::class.simpleName to it.message }

            assertEquals("Error" to "Backend onboarding not completed", switchOff())

            hub.home.patch(listOf(hub.home.hub), hub.home.obj("backendOnboardingComplete" to true, "backendConnectionPersistent" to true))
            devices.hubRepository.refreshHomeState()
            withTimeout(20_000) { while (devices.hub?.attributes?.backendOnboardingComplete != true) delay(10) }
            assertEquals("Error" to "Failed to set persistent mode enabled: false", switchOff())

            preferences.setGlobalTokenForHub(hub.home.hubId, hub.grantToken("Tester", "homesmart.global"), "refresh", Long.MAX_VALUE)
            assertEquals("Success" to null, switchOff())
            assertEquals(false, hub.home.hub["attributes"]["backendConnectionPersistent"].asBoolean())
            devices.hubRepository.getActiveConnection()?.webSocketConnection?.stop()
            scope.cancel()
        }
    }
}
