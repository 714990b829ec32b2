/*
 * Backs the outlet screen: it holds its State flow, starts collecting outlet data at construction
 * and answers the LightDetailAction callbacks. Back goes through the edit scenes action
 * dispatcher, close events go out through sendEvent, and refresh runs OutletRefreshCollector in
 * viewModelScope. The remaining callbacks do nothing.
 */
package app.outlet

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.continuations.EditScenesActionDispatcher
import app.continuations.EditScenesLoader
import app.continuations.EditScenesStateSynchronizer
import app.lights.detail.LightDetailAction
import app.lights.detail.LightDetailNone
import app.lights.detail.State
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.base.BaseViewModel

internal class OutletViewModel(
    val outletSource: Outlets,
    private val actionDispatcher: EditScenesActionDispatcher,
    val stateSynchronizer: EditScenesStateSynchronizer,
    val loader: EditScenesLoader,
    val pictureMapper: OutletPictureMapper,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<State, Any>(), LightDetailAction {

    override val state = MutableStateFlow(
        State()
    )

    /**
     * Null when the route has no outlet_id; OutletStateUpdater then shows every outlet of the
     * scene.
     */
    val outletId: String? = savedStateHandle["outlet_id"]

    init {
        viewModelScope.launch { OutletDataCollector(this@OutletViewModel).collect() }
    }

    override fun onBack() {
        actionDispatcher.actions.dispatch { navigateUp() }
    }

    /** Sends [event], the screen's close event, to the screen. */
    fun navigateBack(event: Any) = sendEvent(event)

    override fun onEvent() = navigateBack(LightDetailNone)
    override fun onNavigate() = Unit

    /**
     * Every call starts a separate refresh coroutine, so overlapping calls are not merged.
     */
    override fun onRefresh() {
        viewModelScope.launch { OutletRefreshCollector(this@OutletViewModel).refresh() }
    }

    override fun onSave() = Unit
    override fun onEdit() = Unit
    override fun onRename() = Unit
    override fun onToggle() = Unit
    override fun onInfo() = Unit
    override fun onDismiss() = Unit
}
