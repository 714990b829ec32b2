/*
 * Light control view model whose whole state is one MutableStateFlow. It starts enabled at level
 * 0, with ResourceStatus.UnExecuted and the same product picture in all three product fields.
 * mutableState and stateFlow() both return that flow, and resourceStatusUpdater writes its load
 * result into it. hasTapped sits outside the flow and is read by UpdateScreenMapper to choose
 * which WakeupScene level follows the slider.
 */
package app.update

import android.content.Context
import app.fenneto.FlowCollectBranch
import app.continuations.EditScenesActionDispatcher
import app.continuations.EditScenesFlowProvider
import app.continuations.EditScenesLoader
import app.continuations.EditScenesStateSynchronizer
import app.device.DeviceHelper
import app.lightcontrol.model.ExpandedTabs
import app.lightcontrol.model.Presets
import lightcontrol.state.LightControlState
import app.preferences.SwatchRepository
import app.profile.mapping.ProfileMapper
import app.state.ChannelStateViewModel
import com.selravik.system2.domain.model.autogen.ProductPicture
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.conflate

class UpdateViewModel(
    val context: Context,
    val stateSynchronizer: EditScenesStateSynchronizer,
    val flowProvider: EditScenesFlowProvider,
    val stateHolder: EditScenesLoader,
    val actionDispatcher: EditScenesActionDispatcher,
    val flowSource: EditScenesFlowProvider,
    val profileMapper: ProfileMapper,
    val deviceHelper: DeviceHelper,
    val swatchRepository: SwatchRepository
) : ChannelStateViewModel<LightControlState, Any>() {
    /**
     * Kept outside uiState, so setting it emits nothing; it only affects later calls that read it.
     */
    var hasTapped = false

    val uiState: MutableStateFlow<LightControlState> = MutableStateFlow(
        LightControlState(
            enabled = true,
            dimmingEnabled = false,
            selectedTabIndex = 0,
            level = 0.0f,
            expandedTabs = ExpandedTabs(false, false),
            selectedTemperatureProduct = ProductPicture.Led1924g9na,
            selectedPresetProduct = ProductPicture.Led1924g9na,
            newPreset = ProductPicture.Led1924g9na,
            presets = Presets(0),
            pictures = null,
            dimmingProducts = emptyList(),
            isOnline = false,
            resourceStatus = ResourceStatus.UnExecuted()
        )
    )

    init {
        val stateUpdates = FlowCollectBranch(uiState, 9).conflate()
        // Created but never started.
        @Suppress("UNUSED_VARIABLE")
        val collectJob: suspend FlowCollector<Any?>.() -> Unit = { collectStateJob(this, stateUpdates) }
    }

    /** The light control state as the screen state its base class updates. */
    override val mutableState: StateFlow<LightControlState> get() = uiState

    /**
     * Returns the same flow object as mutableState, so both give the same values.
     */
    override fun stateFlow(): StateFlow<LightControlState> = this.uiState
}
