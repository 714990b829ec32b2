@file:JvmName("SceneGroups")

package app.scenes

import app.device.model.AirPurifier
import app.device.model.Blind
import app.device.model.Light
import app.device.model.Outlet
import app.device.model.ProductSummary
import app.device.model.Speaker
import app.talvonex.LightGroupMapper
import app.ui.compose5.resolveUniformScore
import app.ui2.IconUtils
import com.selravik.system2.domain.model.device.AirPurifierMotorState

/**
 * A scene's devices as the scene groups its actions step lists (app.scenes4.SceneItemsSupplier): one group for each
 * device family present, in the groups' order (lights, outlets, blinds, air purifiers, speakers). The lights' group is
 * the light-group mapper's display state; the others carry their devices' shared state.
 */
fun sceneGroupsOf(devices: List<ProductSummary>): List<SceneGroup> = listOfNotNull(
    devices.filterIsInstance<Light>().ifEmpty { null }?.let { LightGroupMapper.toDisplayState(it) },
    devices.filterIsInstance<Outlet>().ifEmpty { null }?.let { outlets ->
        val anyOn = outlets.any { it.isOn }
        ScenesOutletGroup(
            icon = groupIcon(outlets), isOn = anyOn, devices = outlets,
            status = when {
                outlets.none { it.reachable } -> StartTimer
                anyOn -> StopTimer
                else -> PollTimer
            },
        )
    },
    devices.filterIsInstance<Blind>().ifEmpty { null }?.let { blinds ->
        ScenesBlindGroup(toggleIcon = null, devices = blinds, status = resolveUniformScore(blinds))
    },
    devices.filterIsInstance<AirPurifier>().ifEmpty { null }?.let { purifiers ->
        val running = purifiers.firstOrNull { it.motorState != AirPurifierMotorState.Off }
        ScenesAirPurifierGroup(
            icon = groupIcon(purifiers), isOn = running != null, devices = purifiers,
            status = (running ?: purifiers.first()).status,
        )
    },
    devices.filterIsInstance<Speaker>().ifEmpty { null }?.let { speakers ->
        ScenesSpeakerGroup(isOn = false, toggleIcon = null, devices = speakers, status = speakers.singleOrNull()?.status ?: DefaultStatus)
    },
)

/** A lone device's own icon; several devices show their first one's. */
private fun groupIcon(devices: List<ProductSummary>): Int = IconUtils.getIconResId(devices.first().productIcon)
