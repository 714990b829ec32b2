/*
 * Lets the user choose device groups for the motion sensor identified by motionSensorId. On
 * creation it combines that sensor's state with the observed device groups and
 * DeviceFilterCoroutine(), and hands each combined value to AnalyticsTracker through
 * collectLatest, which cancels an unfinished run when a newer value arrives. Groups already
 * containing the sensor start selected, and submitSelection sends the chosen groups for
 * selectedDevice to deviceRepository.updateRooms.
 */
package app.dashboard3

import androidx.lifecycle.viewModelScope
import app.dashboard.sensor.GroupSelectionViewModel
import app.device.command.DeviceCommandHandler
import app.device.group.DeviceGroup
import app.device.model.Light
import app.dashboard.sensor.DeviceEvent
import app.device.model.MotionSensor
import app.device.model.ProductItem
import app.hub.ui.DeviceFilterCoroutine
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class MotionSensorConnectViewModel(
    private val motionSensorId: String,
    private val devicesSource: DeviceCommandHandler,
    otherViewModel: DeviceCommandHandler,
    private val deviceRepository: DeviceCommandHandler
) : GroupSelectionViewModel() {

    var selectedDevice: MotionSensor? = null

    init {
        viewModelScope.launch {
            // EmptyFlowHandler always returns Dispatchers.Default, so the sensor flow runs
            // upstream there; combine emits nothing until each source has emitted once.
            combine(
                devicesSource.repository.state
                    .selectedMotionSensorId(motionSensorId)
                    .flowOn(EmptyFlowHandler(devicesSource.dispatchers)),

                otherViewModel.repository.state
                    .observeDeviceGroups()
                    .flowOn(otherViewModel.collectOn(otherViewModel.dispatchers)),

                DeviceFilterCoroutine()
            ).collectLatest(AnalyticsTracker(this@MotionSensorConnectViewModel))
        }
    }

    // Drawable resource ids
    override fun getGroupIconResId(kClass: KClass<*>): Int {
        // when compares KClass values by equality, so only Light itself gets the first id;
        // subclasses and every other class fall to else.
        return when (kClass) {
            Light::class -> 2131231866
            else -> 2131231310
        }
    }

    // String resource ids
    override fun getGroupTitleResId(kClass: KClass<*>): Int {
        return when (kClass) {
            Light::class -> 2132019942
            else -> 2132019944
        }
    }

    override fun isPreselected(product: ProductItem): Boolean {
        // Only groups can be preselected: a group whose members include an id equal to
        // motionSensorId returns true, e.g. members [a, s1] with motionSensorId s1; any other
        // product returns false.
        if (product is DeviceGroup) {
            val ids = product.members().map { it.id }
            return ids.contains(motionSensorId)
        }
        return false
    }

    override suspend fun submitSelection(selected: List<ProductItem>): Result<Unit> {
        // Copying the var into a local allows the smart cast; while it is null the call fails with
        // IllegalStateException and never reaches the repository.
        val device = selectedDevice
            ?: return Result.failure(
                IllegalStateException()
            )

        val groups = selected.filterIsInstance<DeviceGroup>()

        return deviceRepository.updateRooms(device, groups)
    }

    /** submitSelection under the name Java calls (ResultContinuation). */
    @JvmName("submitSelection")
    suspend fun submitSelectionResult(selected: List<ProductItem>) = submitSelection(selected)

    /** Sends the screen an effect (the load step's HubListEffect when the sensor is gone: the screen goes back). */
    fun emitEffect(effect: DeviceEvent) = sendEffect(effect)

    /** The sensor loaded with the devices it can switch: the selection lists them around the sensor. */
    fun onSensorLoaded(sensor: MotionSensor, devices: List<ProductItem>) = rebuildState(sensor, devices)
}
