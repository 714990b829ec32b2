package deserializers

import android.app.Application
import android.content.Context
import com.selravik.system2.data.model.dto.device.DeviceSetDTO
import com.selravik.system2.data.model.dto.device.PatchDeviceSetConfigDTO
import com.selravik.system2.data.model.dto.scene.SceneInfoDTO
import com.selravik.system2.data.model.dto.scene.SceneSpecificationDTO
import com.selravik.system2.data.model.dto.scene.action.DeviceActionDTO
import com.selravik.system2.data.model.dto.scene.action.DeviceSetActionDTO
import com.selravik.system2.data.model.dto.scene.action.SceneAttributesDTO
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import com.selravik.system2.legacy_core.cryptography.CoreCryptography
import com.selravik.system2.legacy_core.network.api.CoreHubApiFactoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.hub.HubStandIn
import testing.BundledCaClients

/**
 * A scene the user made, saved on the hub (the stand-in) through the legacy core's hub client (CoreHubApiFactoryImpl,
 * converting with JsonMappers.extraMapper): its actions go out as the hub's device and device-set actions with only the
 * attributes they set, and read back as the same kinds (SceneActionDeserializer); running it applies its enabled actions,
 * undo puts back what it changed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SceneActionsOnTheHubTest {
    private val preferences = CorePreferencesImpl(RuntimeEnvironment.getApplication().getSharedPreferences("core", Context.MODE_PRIVATE))

    @Test
    fun savedSceneReadsBackWithItsActionsAndRunsUntilUndone() = runBlocking<Unit> {
        HubStandIn().start().use { hub ->
            val api = CoreHubApiFactoryImpl(CoreCryptography(), preferences, BundledCaClients).create({ null }, null, null, HubStandIn.ADDRESS, hub.port, false)
            val auth = "Bearer ${hub.grantToken("Tester")}"
            // Keyed by custom name, so a duplicate name would keep only the last id, because
            // associate overwrites earlier entries.
            val ids = api.devices(auth).associate { it.attributes.customName to it.id }
            api.createDeviceSet(auth, DeviceSetDTO("reading", "Reading", "lamp_floor"))
            // getValue throws if no device is named "Floor lamp", so a missing device fails here
            // instead of sending an unknown id.
            api.updateDeviceSetConfig(auth, "reading", PatchDeviceSetConfigDTO(null, listOf(ids.getValue("Floor lamp")), null))
            val actions = listOf(
                DeviceActionDTO(ids.getValue("Ceiling lamp"), true, SceneAttributesDTO(isOn = true, lightLevel = 30)),
                DeviceSetActionDTO("reading", true, SceneAttributesDTO(isOn = false)),
                DeviceActionDTO(ids.getValue("Outlet"), false, SceneAttributesDTO(isOn = true)),
            )

            // The hub's reply carries the scene's id, which the rest of the test uses; !! fails
            // the test if the reply has none.
            val id = api.createScene(auth, SceneSpecificationDTO("", SceneInfoDTO("Evening", "scenes_evening"), actions = actions, commands = null, triggers = emptyList())).id!!
            // Equality with the sent list shows that each action came back as the same subclass,
            // with the same attributes, in the same order.
            assertEquals(actions, api.getScene(auth, id).actions)

            // A local suspend function, so each snapshot fetches fresh from the hub; each value
            // pairs isOn with lightLevel.
            suspend fun states() = api.devices(auth).associate { it.attributes.customName to (it.attributes.isOn to it.attributes.lightLevel) }
            val before = states()
            api.triggerScene(auth, id)
            // The ceiling lamp is on at 30. The "reading" set turns its floor lamp off and leaves
            // its level at 100. The outlet stays off because its action is disabled.
            assertEquals(mapOf("Ceiling lamp" to (true to 30), "Floor lamp" to (false to 100), "Outlet" to (false to null)), states())
            api.undoScene(auth, id)
            // Undo must restore the whole snapshot, including the floor lamp's earlier on state.
            assertEquals(before, states())
        }
    }
}
