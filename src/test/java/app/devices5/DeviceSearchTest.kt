package app.devices5

import android.content.Context
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import com.selravik.system2.legacy_core.model.CommissioningState
import com.selravik.system2.legacy_core.model.StateAttributesHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import stubs.hub.HubStandIn
import testing.AppProcessRunner
import testing.connectedDevices

/**
 * Starting a device search on the hub (the stand-in) shows as an active commissioning: the hub's own state event
 * (permittingJoin) reaches the app, which keeps the hub among the home's devices.
 */
@RunWith(AppProcessRunner::class)
class DeviceSearchTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE))

    @Test
    fun aStartedDeviceSearchShowsAsActive() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            val devices = app.connectedDevices(hub, preferences, scope)
            withTimeout(20_000) { devices.hubFlow.first { it != null } }

            devices.editDeviceOnHub(StateAttributesHelper.startCommissioning())
            withTimeout(20_000) { devices.commissioningState.first { it == CommissioningState.ACTIVE } }
            devices.hubRepository.getActiveConnection()?.webSocketConnection?.stop()
            scope.cancel()
        }
    }
}
