package app.rotary

import app.device.model.BaseDevice
import app.device.model.Grouped
import app.device.model.Light
import app.device.model.Single
import app.device.model.Speaker
import app.links.LinkHelp
import app.links.LinkStore
import com.selravik.system2.domain.model.device.BatteryInfo

// The rotary remote screen's load (observeDevices): what it combines and how the result reaches the state.

/**
 * The four followed values of the load in one: [kind] 5 (the only one built) makes the [FlowResult] of the remote,
 * the home's lights, the home's speakers and the selected button group, in that order.
 */
class CombineTransform(private val kind: Int) : suspend (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(remote: Any?, lights: Any?, speakers: Any?, group: Any?): Any? = when (kind) {
        5 -> FlowResult(remote as BaseDevice?, lights as List<BaseDevice>, speakers as List<BaseDevice>, group as Int)
        else -> throw IllegalStateException("CombineTransform kind $kind combines nothing")
    }
}

/**
 * Each [FlowResult] into the screen's state: loading ends; the remote with its reachability and battery; whether the
 * home has lights / speakers at all; the lights linked to the remote and the speakers linked to its selected button
 * group. The group's mode follows what is linked to it (speakers: LinkStore, lights: LinkHelp); with nothing linked
 * the mode picked on the screen stays.
 */
class CollectHandler(private val viewModel: RotaryViewModel) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        val result = value as FlowResult
        val remote = result.rotaryRemote
        val id = viewModel.rotaryId
        val group = result.selectedGroup
        val lights = (result.lights as List<*>).filterIsInstance<Light>()
        val speakers = (result.speakers as List<*>).filterIsInstance<Speaker>()
        val connectedLights = lights.filter { light -> light.remotes.any { it.id == id } }
        val connectedSpeakers = speakers.filter { speaker ->
            speaker.remotes.any { entry ->
                when (entry) {
                    is Grouped -> entry.dorviTec.id == id && entry.group == group
                    is Single -> entry.dorviTec.id == id
                }
            }
        }
        viewModel.updateState {
            copy(
                loading = false,
                rotaryRemote = remote,
                reachable = remote?.reachable ?: false,
                batteryLevel = remote?.batteryInfo ?: BatteryInfo.Unknown,
                selectedGroupIndex = group,
                selectedGroupControlMode = when {
                    connectedSpeakers.isNotEmpty() -> LinkStore
                    connectedLights.isNotEmpty() -> LinkHelp
                    else -> selectedGroupControlMode
                },
                systemHasLights = lights.isNotEmpty(),
                connectedLights = connectedLights as List<BaseDevice>,
                systemHasSpeakers = speakers.isNotEmpty(),
                connectedSpeakers = connectedSpeakers as List<BaseDevice>,
            )
        }
    }
}
