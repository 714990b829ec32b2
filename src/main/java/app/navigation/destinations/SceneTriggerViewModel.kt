/*
 * Drives the scene trigger screen by implementing the SceneView callbacks. Each callback either
 * sends a one-shot event through sendEvent or applies a numbered StateReducer step through
 * updateState, and uiState publishes the resulting SceneState. At construction a coroutine starts
 * that merges the selected group IDs, the cached groups and the trigger list into state.
 * showLoading starts two coroutines: a load that, after 15 seconds, falls through to showEmpty and
 * a save, and a poll that applies three state steps one second apart. showEmpty cancels both
 * before saving, and every coroutine runs in viewModelScope.
 */
package app.navigation.destinations

import androidx.lifecycle.viewModelScope
import app.hub.onboarding.ActionCollector
import app.dashboard2.CombineResultsFunction
import app.continuations.EditSceneActionHandler
import app.continuations.EditScenesActionDispatcher
import app.continuations.EditScenesLoader
import app.continuations.EditScenesSaver
import app.device.command.DeviceCommandHandler
import app.device.model.AirPurifier
import app.device.model.Blind
import app.device.model.Light
import app.device.model.Outlet
import app.device.model.ProductSummary
import app.device.model.Speaker
import app.devices6.DeviceTypeMapper
import app.devices6.DevicesItemMapper
import app.devices6.GroupMapper
import app.flow2.ScenesRepositoryHolder
import app.scenes.SceneItem
import app.scene.trigger.ControllerTrigger
import app.scene.trigger.MotionSensorTrigger
import app.scene.trigger.OpenCloseSensorTrigger
import app.scene.trigger.SunsetSunriseTrigger
import app.scene.trigger.TimeTrigger
import app.scene.trigger.TriggerInfo
import app.scene.trigger.WaterSensorTrigger
import app.state.ChannelStateViewModel
import app.ui.compose.StateReducer
import app.util.toggle
import com.selravik.system2.screen.device.DeviceFragmentNavigationArgs
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class SceneTriggerViewModel(
    private val scenesUseCase: EditScenesSaver,
    private val deviceRepository: EditScenesLoader,
    @JvmField val navigator: EditScenesActionDispatcher,
    private val sceneRepository: ScenesRepositoryHolder,
    private val homeRepository: DeviceCommandHandler,
    private val scenesDeviceGroupToDevicesItemMapper: DevicesItemMapper,
    private val loadDevicesUseCase: EditSceneActionHandler,
    private val saveUseCase: EditSceneActionHandler,
    private val groupMapper: GroupMapper,
    private val deviceMapper: DeviceTypeMapper
) : ChannelStateViewModel<SceneState, SceneTrigger>(), SceneView {

    /**
     * Job for the running show loading agent.
     */
    private var loadJob: Job? = null

    /**
     * Job for the running poll agent.
     */
    private var pollJob: Job? = null

    /**
     * Backing state holder for the [mutableState].
     */
    val uiState = MutableStateFlow(value = SceneState())

    /**
     * Public facade of the internal [uiState].
     */
    override val mutableState: StateFlow<SceneState>
        get() = uiState

    /**
     * Property field which holds IDs of the currently selected groups.
     */
    private val selectedGroups = MutableStateFlow(value = emptySet<String>())

    init {
        // Launched in init so that selection, group and trigger changes reach the state before any
        // callback arrives; it runs until viewModelScope is cancelled.
        viewModelScope.launch { observeSelection() }
    }

    override fun showLoading() {
        // Cancelling first means repeated showLoading calls leave only one load and one poll
        // running.
        loadJob?.cancel()
        pollJob?.cancel()
        loadJob = viewModelScope.launch { loadWithTimeout() }
        pollJob = viewModelScope.launch { polling() }
    }

    override fun hideLoading() {
        sendEvent(SceneDefault.INSTANCE)
    }

    override fun showTrigger(trigger: TriggerInfo) {
        // This when is a statement, so any TriggerInfo subtype not listed sends no event.
        when (trigger) {
            is ControllerTrigger -> {
                sendEvent(ToControllerTrigger(triggerId = trigger.id))
            }

            is WaterSensorTrigger, is OpenCloseSensorTrigger, is MotionSensorTrigger -> sendEvent(
                ToSensorTrigger(triggerId = trigger.id)
            )

            is TimeTrigger -> sendEvent(ToTimeTrigger(triggerId = trigger.id))
            is SunsetSunriseTrigger -> sendEvent(
                ToSunsetSunriseTrigger(triggerId = trigger.id)
            )
        }
    }

    override fun showEmpty() {
        loadJob?.cancel()
        pollJob?.cancel()
        // save is launched as a new child of viewModelScope, not of loadJob. It therefore still
        // runs when showEmpty is reached from loadWithTimeout and that same job is cancelled just
        // above.
        viewModelScope.launch { save() }
    }

    override fun showError() {
        sendEvent(NONE)
    }

    override fun showSaved() {
        // The state flag picks which of the two events signals a finished save.
        if (currentState().hasSupportForComplexEndTriggers) {
            sendEvent(OFF)
        } else {
            sendEvent(DIM)
        }

    }

    override fun showDeleted() {
        sendEvent(TOGGLE)
    }

    override fun onTextChanged(groupId: String) {
        selectedGroups.apply {
            // The loop reads the set, computes the toggled set and writes it only if the flow
            // still holds oldValue. If a concurrent call changed the set in between, it retries
            // with the fresh value, so no toggle is lost.
            while (true) {
                val oldValue = value
                val newValue = toggle(groupId, oldValue)
                if (compareAndSet(oldValue, newValue)) {
                    break
                }
            }
        }
    }

    override fun refresh() {
        viewModelScope.launch { loadData() }
    }

    override fun onOptionChanged(changedItem: SceneItem) {
        // Dispatches the IDs of the item's devices together with the item itself.
        navigator.editor.dispatch(SceneDeviceFilterLambda(changedItem.items.map { deviceItem ->
            return@map deviceItem.id
        }, changedItem, 0))
    }

    override fun onOptionSelected(item: SceneItem) {
        val deviceFragmentNavigationArgs = DeviceFragmentNavigationArgs(
            null,
            null,
            listOf(
                groupMapper.toDeviceType(item)
            )
        )
        sendEvent(ToDeviceControl(deviceFragmentNavigationArgs))
    }

    override fun onItemSelected(item: ProductSummary) {
        // Light, Outlet, Blind and AirPurifier pass their own id, Speaker passes a null id, and
        // any other type sends nothing.
        when (item) {
            is Light, is Outlet, is Blind, is AirPurifier -> {
                val deviceFragmentNavigationArgs = DeviceFragmentNavigationArgs(
                    item.id,
                    null,
                    listOf(
                        deviceMapper.toDeviceType(productSummary = item)
                    )
                )
                sendEvent(ToDeviceControl(deviceFragmentNavigationArgs))
            }

            is Speaker -> {
                val deviceFragmentNavigationArgs = DeviceFragmentNavigationArgs(
                    null,
                    null,
                    listOf(
                        deviceMapper.toDeviceType(productSummary = item)
                    )
                )
                sendEvent(ToDeviceControl(deviceFragmentNavigationArgs))
            }
        }
    }

    override fun onItemDeselected(item: ProductSummary) {
        navigator.editor.dispatch(SceneItemRemoveLambda(item, 0))
    }

    override fun close() {
        updateState(StateReducer(21))
    }

    override fun removeTrigger(trigger: TriggerInfo) {
        viewModelScope.launch {
            navigator.removeTrigger(triggerId = trigger.id)
        }
    }

    override fun onAddTrigger() {
        sendEvent(ToSelectTrigger)
    }

    /**
     * Observes realtime updates coming from various sources and update the view accordingly.
     */
    private suspend fun observeSelection() {
        // combine emits only after all three flows have emitted at least once, and then again
        // whenever any of them changes.
        combine(
            selectedGroups,
            homeRepository.cache.groups,
            scenesUseCase.repository.triggers,
            CombineResultsFunction(4, null, 2)
        ).collect(ActionCollector(this, 4))
    }

    /**
     * Loads the devices and refreshes the UI.
     */
    private suspend fun loadData() {
        val result = deviceRepository.load()
        // A failed load applies a state step, while a successful one sends the ON event.
        if (result.isFailure) {
            updateState(StateReducer(22))
        } else {
            sendEvent(ON)
        }
    }

    /**
     * Loads the devices, waits 15 seconds and then finishes through [showEmpty].
     */
    private suspend fun loadWithTimeout() {
        val result = loadDevicesUseCase.execute()
        // A failure only updates state; the wait and showEmpty still follow, so a save is
        // attempted either way.
        if (result.isFailure) {
            updateState(StateReducer(23))
        }

        // The delay is cancellable: if showLoading or showEmpty cancels loadJob during the wait,
        // showEmpty is not reached from here.
        delay(15_000)
        showEmpty()
    }

    /**
     * Applies three state steps one second apart.
     */
    private suspend fun polling() {
        // The steps land about 1, 2 and 3 seconds after showLoading unless pollJob is cancelled
        // first.
        delay(1_000)
        updateState(StateReducer(24))
        delay(1_000)
        updateState(StateReducer(25))
        delay(1_000)
        updateState(StateReducer(26))
    }

    /**
     * Saves the scene and refresh UI.
     */
    private suspend fun save() {
        val result = saveUseCase.execute()
        // Success and failure each apply their own state step.
        if (result.isSuccess) {
            updateState(StateReducer(27))
        } else {
            updateState(StateReducer(28))
        }
    }
}
