package app.scenes4

import androidx.lifecycle.viewModelScope
import app.continuations.EditScenesActionDispatcher
import app.continuations.EditScenesFlowProvider
import app.continuations.EditScenesLoader
import app.device.flow.HomeStateSource
import app.devices6.DeviceTypeMapper
import app.devices6.DevicesItemMapper
import app.devices6.GroupMapper
import app.devices.ui.SceneBack
import app.devices.ui.SceneClose
import app.device.model.AirPurifier
import app.device.model.Blind
import app.device.model.Light
import app.device.model.Outlet
import app.device.model.ProductSummary
import app.device.model.Speaker
import app.form.FormScreenActions
import app.form.ConfigureState
import app.form.ActionButtonStyle
import app.form.ToDeviceControlDirection
import app.navigation.destinations.SceneDeviceFilterLambda
import app.navigation.destinations.SceneItemRemoveLambda
import app.scenes.SceneItem
import app.state.ChannelStateViewModel
import app.ui.compose5.SelectionHelpers
import com.selravik.system2.screen.device.DeviceFragmentNavigationArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * View model that holds the screen state and handles device and group actions.
 */
class DashboardViewModel(
    val scenesRepository: EditScenesFlowProvider,
    val devicesRepository: EditScenesLoader,
    val scenesFetcher: EditScenesLoader,
    val eventBus: EditScenesActionDispatcher,
    val commandSource: EditScenesFlowProvider,
    val pendingTracker: HomeStateSource,
    @JvmField
    val scenesDeviceGroupToDevicesItemMapper: DevicesItemMapper,
    val groupMapper: GroupMapper,
    val deviceMapper: DeviceTypeMapper,
) : ChannelStateViewModel<ConfigureState, Any>(), FormScreenActions {

    val uiState = MutableStateFlow(
            ConfigureState(
                true,
                null,
                "",
                emptyList(),
                "",
                false,
                false,
                false,
                ActionButtonStyle.Primary,
            )
    )
    // Ids of the groups toggled by the user.
    val selectedGroupIds = MutableStateFlow<Set<String>>(emptySet())

    /**
     * Returns uiState itself, so updates through either name change the same flow.
     */
    override val mutableState
        get() = uiState

    init {
        // Loading starts as soon as the view model is created and runs in viewModelScope, so it is
        // cancelled when the view model is cleared.
        viewModelScope.launch(block = DashboardLoadCoroutine(this))
    }

    // ========================================
    // Commands (user actions)
    // ========================================

    /**
     * Toggles the given group id in the selection.
     */
    override fun onTextChanged(groupId: String) {
        // update retries if the set changes concurrently, so two quick toggles are both applied.
        selectedGroupIds.update { current -> SelectionHelpers.toggleGroup(groupId, current) }
    }

    /**
     * Navigates to the control screen of the clicked device.
     */
    override fun onItemSelected(key: ProductSummary) {
        // The device type list always holds exactly one entry.
        val deviceTypes = listOf(DeviceTypeMapper.toDeviceType(key))
        // A ProductSummary subtype without its own branch here ends in the else below, which throws.
        val navArgs = when (key) {
            is Light, is Outlet, is Blind, is AirPurifier -> {
                DeviceFragmentNavigationArgs(key.id, null, deviceTypes)
            }
            is Speaker -> {
                // Speakers are opened without an id; only the device type is passed.
                DeviceFragmentNavigationArgs(null, null, deviceTypes)
            }
            // What the compiled exhaustive when does for any other device type (ProductSummary is
            // open here, not the sealed scene-device type the branches cover).
            else -> throw NoWhenBranchMatchedException()
        }
        sendEvent(ToDeviceControlDirection(navArgs))
    }

    /**
     * Navigates to the control screen of the clicked group.
     */
    override fun onOptionSelected(key: SceneItem) {
        // Groups pass no id either; the group is carried only by its mapped entry.
        val navArgs = DeviceFragmentNavigationArgs(null, null, listOf(groupMapper.toDeviceType(key)))
        sendEvent(ToDeviceControlDirection(navArgs))
    }

    /**
     * Passes an update for the given device to the dispatcher's repository.
     */
    override fun onItemDeselected(key: ProductSummary) {
        eventBus.repository.update(SceneItemRemoveLambda(key, 1))
    }

    /**
     * Passes an update with the ids of the group's devices to the dispatcher's repository.
     */
    override fun onOptionChanged(newModel: SceneItem) {
        // Ids follow the order of the group's items; an empty group gives an empty list.
        val ids = newModel.items.mapTo(ArrayList()) { it.id }
        eventBus.repository.update(SceneDeviceFilterLambda(ids, newModel, 1))
    }

    // ========================================
    // Top bar and save (FormScreenContent's references, app.injection.ActionDispatcher kinds 15-17)
    // ========================================

    /** The back arrow: this step's edits of the scene are dropped (the scene as last kept) and the host goes back. */
    fun onBackClicked() {
        scenesRepository.restoreState()
        sendEvent(SceneBack)
    }

    /** The close button: the edits are dropped the same way and the host leaves the scene flow. */
    fun onCloseClicked() {
        scenesRepository.restoreState()
        sendEvent(SceneClose)
    }

    /**
     * The save row: the edited scene is saved (the edit repository's save of the current scene); once saved, the host
     * leaves the flow. A failed save keeps the screen, so the user can try again.
     */
    fun onSaveClicked() {
        viewModelScope.launch {
            if (scenesFetcher.load().isSuccess) sendEvent(SceneClose)
        }
    }
}
