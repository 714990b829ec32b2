/*
 * Loads the lights already assigned to one sensor event and writes the user's new choice back into
 * the edited scene. The init block combines three flows: the sensor looked up by id, the full
 * device list, and the sensor configs. On every emission it refreshes selectedIds and then calls
 * rebuildState, so isPreselected answers against the latest set. On submit, only Light items reach
 * the scene, and clearing a selection that was not empty also reloads the scene through
 * sceneSyncer.
 */
package app.sensor.action

import androidx.lifecycle.viewModelScope
import app.multi.DelegatingAdapter
import app.continuations.EditScenesActionDispatcher
import app.continuations.EditScenesLoader
import app.dashboard.sensor.GroupSelectionViewModel
import app.dashboard.sensor.HubListEffect
import app.device.command.DeviceCommandHandler
import app.device.model.Light
import app.device.model.ProductItem
import app.logging.Log2
import app.scene.model.MotionSensorConfig
import app.scene.model.OpenCloseSensorConfig
import app.scene.model.Scene
import com.selravik.system2.screen.dashboard.control.sensoraction.SensorEventActionConfigModels
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

/** Device selection for the actions that a sensor event triggers. */
class SensorEventActionViewModel(
    private val sensorId: String,
    val eventType: SensorEventActionConfigModels.EventType,
    private val sensorSource: DeviceCommandHandler,
    private val sceneSource: DeviceCommandHandler,
    private val stateHolder: DelegatingAdapter,
    private val sceneStore: EditScenesActionDispatcher,
    private val sceneSyncer: EditScenesLoader
) : GroupSelectionViewModel(
    dialogTitle = 2132018892,
    sortSelectedFirst = true,
    allowsMultiple = true
) {
    private var selectedIds: Set<String> = emptySet()

    init {
        // combine emits only after all three flows have emitted once, and collectLatest cancels an
        // unfinished body when a newer triple arrives.
        viewModelScope.launch {
            val sensor = sceneSource.repository.devices
                .map { list -> list.associateBy { it.id } }
                .map { devices -> devices[sensorId] }
                .flowOn(NoOpFlowHandler.invoke(sceneSource.dispatchers))
            val devices = sensorSource.repository.devices
                .map { list -> list.associateBy { it.id } }
                .map { devices -> devices.values.toList() }
                .flowOn(sensorSource.dispatcherSelector(sensorSource.dispatchers))
            val state = stateHolder.repository.sensorConfigs.map { it.orEmpty() }
            combine(sensor, devices, state) { sensor, devices, state -> Triple(sensor, devices, state) }
                .collectLatest { (selectedSensor, devices, state) ->
                    if (selectedSensor == null) {
                        // A sensor id missing from the device list ends the flow here with
                        // HubListEffect, the same effect SensorEventHandler turns into finishing
                        // the activity.
                        sendEffect(HubListEffect)
                        return@collectLatest
                    }

                    // Lights already assigned to this sensor event start out selected.
                    val lights = when (val config = state.firstOrNull { it.sensorId == sensorId }) {
                        is OpenCloseSensorConfig ->
                            if (eventType == SensorEventActionConfigModels.EventType.Open) {
                                // Only the Open event type reads the open trigger; every other
                                // event type falls through to the close trigger below.
                                config.openTrigger.onOpen.lights
                            } else {
                                config.closeTrigger.onClose.lights
                            }
                        is MotionSensorConfig -> config.onMotion.lights
                        // With no config for this sensor yet, the list starts with no devices
                        // selected.
                        null -> emptyList()
                    }
                    // The set is replaced on each emission, not merged, and it must be written
                    // before rebuildState so the preselection check sees it.
                    selectedIds = lights.map { it.id }.toSet()
                    rebuildState(selectedSensor, devices)
                }
        }
    }

    override fun getGroupTitleResId(type: KClass<*>): Int = 2132019942

    override fun getGroupIconResId(type: KClass<*>): Int = 2131231324

    /**
     * Reads the set written by the collector, so it is empty until the first combined emission
     * arrives.
     */
    override fun isPreselected(device: ProductItem): Boolean = device.id in selectedIds

    override suspend fun submitSelection(devices: List<ProductItem>): Result<Unit> {
        // Devices of any other product type are dropped, so only lights are stored for the sensor
        // event.
        val selectedLights = devices
            .filterIsInstance<Light>()

        var updatedScene: Scene? = null
        // The edited scene is captured so it can be restored below if reloading fails.
        sceneStore.repository.editScene { scene ->
            scene.withSensorLights(sensorId, eventType, selectedLights).also { updatedScene = it }
        }
        // The reload runs only when the user deselected every light that was previously assigned;
        // any other submit succeeds at once.
        if (selectedLights.isNotEmpty() || selectedIds.isEmpty()) return Result.success(Unit)

        val loadedScene = sceneSyncer.load()
        if (loadedScene.isFailure) {
            // After a failed load, the captured edit is put back into sceneState, or the current
            // scene is kept if no edit was captured; a null current state throws.
            sceneStore.repository.sceneState.update { current ->
                val state = current ?: error("Missing scene")
                val result = updatedScene ?: state
                Log2.debug("EditScenesRepositoryImpl::updateScene to $result")
                result
            }
        }
        return loadedScene
    }
}
