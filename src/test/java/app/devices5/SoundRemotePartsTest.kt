package app.devices5

import android.content.Context
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import com.selravik.system2.legacy_core.model.DeviceUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import com.fasterxml.jackson.databind.node.ObjectNode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import stubs.hub.HubStandIn
import testing.AppProcessRunner
import testing.connectedDevices

/**
 * A sound remote paired while the app is connected comes as three related parts (the hub stand-in's deviceAdded
 * events): only its first part ("_1") is shown, each part knows the other two, and the remote's two shortcut buttons
 * are found by their labels.
 */
@RunWith(AppProcessRunner::class)
class SoundRemotePartsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = CorePreferencesImpl(app.getSharedPreferences("core", Context.MODE_PRIVATE))

    @Test
    fun onlyTheFirstPartShowsAndFindsItsShortcutButtons() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            val home = hub.home
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
            val devices = app.connectedDevices(hub, preferences, scope)
            // Waits for the home's devices to load, so the parts arrive as events on a running
            // connection and not in the first load.
            withTimeout(20_000) { devices.combinedState.first { it.isNotEmpty() } }
            // Copying an existing device keeps every field a device carries; only the id, type,
            // relation id, product code and label are set here.
            val template = home.devices.values.first()
            // r_1 gets a null label; Jackson's put with a null String stores a JSON null.
            for ((part, label) in listOf("r_1" to null, "r_2" to "Shortcut 1", "r_3" to "Shortcut 2")) {
                val remote = template.deepCopy().put("id", part).put("deviceType", "soundController").put("relationId", "r")
                (remote["attributes"] as ObjectNode).put("productCode", "E2123").put("switchLabel", label)
                home.devices[part] = remote
                home.onEvent(home.event("deviceAdded", remote))
            }

            // The list is awaited until it holds all three parts, then only the "r" parts are kept
            // and keyed by id.
            val parts = withTimeout(20_000) { devices.combinedState.first { list -> list.count { it.relationId == "r" } == 3 } }
                .filter { it.relationId == "r" }.associateBy { it.id }
            assertEquals(mapOf("r_1" to false, "r_2" to true, "r_3" to true), parts.mapValues { it.value.isHidden })
            val main = parts.getValue("r_1")
            // Polls the already-emitted r_1 object until its siblingDevices holds two entries.
            withTimeout(20_000) { while (main.siblingDevices?.size != 2) delay(10) }
            assertEquals(setOf("r_2", "r_3"), main.siblingDevices!!.map { it.id }.toSet())
            // The lookups are expected to match the labels: button 1 is r_2 ("Shortcut 1"), button
            // 2 is r_3 ("Shortcut 2").
            assertEquals("r_2" to "r_3", DeviceUtils.getDorviTec2ShortcutButton1(main)?.id to DeviceUtils.getDorviTec2ShortcutButton2(main)?.id)
            devices.hubRepository.getActiveConnection()?.webSocketConnection?.stop()
            scope.cancel()
        }
    }
}
