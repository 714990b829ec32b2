/*
 * Builds the doorstep home device cards. observeDeviceCards combines three flows: the combined
 * device state, the scene repository payload and the doorstep preferences. Each set of latest
 * values goes to a DeviceFlowCombineSuspendLambda that holds this use case. createDeviceCard maps
 * one device and its chosen action to a card.
 */
package app.doorstep

import app.core.ProductHolder
import app.device.flow.SceneDeviceChecker
import app.devices.onboarding.DeviceFlowCombineSuspendLambda
import app.devices5.DeviceRepository
import app.devices5.DevicesRepository
import app.devices5.SceneRepository
import app.flow.FlowCollectorAdapter
import app.navigation.args.DeviceIconMapper
import com.selravik.system2.legacy_core.configuration.CorePreferencesRepository
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.DeviceUtils
import kotlinx.coroutines.flow.combine
import actions.OnTheDoorstepHomeCardAction

class OnTheDoorstepDevicesUseCase(
    val devicesRepository: DevicesRepository,
    val preferencesRepository: CorePreferencesRepository,
    val stateSource: ProductHolder,
    val actionSource: SceneDeviceChecker
) {

    /**
     * The name becomes an empty string when the custom-name-or-model lookup returns null. A device
     * with no room gets a null room name.
     */
    fun createDeviceCard(device: Device, actionType: OnTheDoorstepHomeCardAction): OnTheDoorstepDeviceCard {
        return OnTheDoorstepDeviceCard(
            device.id,
            device.deviceType,
            DeviceIconMapper.iconForDevice(device),
            DeviceUtils.getCustomNameOrModelForDevice(device) ?: "",
            device.room?.name,
            device.isReachable,
            actionType
        )
    }

    fun observeDeviceCards() = run {
        // Requires devicesRepository to be a DeviceRepository, and the current value of
        // stateSource to be a SceneRepository, or the cast throws. The value is read once, when
        // this method is called.
        val devices = (devicesRepository as DeviceRepository).combinedState
        val payload = (stateSource.value as SceneRepository).payload
        // combine emits only once every source has emitted. After that it emits again whenever any
        // one source emits.
        combine(
            devices,
            FlowCollectorAdapter(payload, 3),
            preferencesRepository.onDoorstepPreferencesFlow,
            DeviceFlowCombineSuspendLambda(this, 3)::invoke
        )
    }
}
