/*
 * Keeps the energy details screen state, which is the active tab taken from the start_tab
 * navigation argument, and starts an energy data load when it is created. The back and info
 * actions are sent as one-off effects.
 */
package tortatix

import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel
import com.selravik.system2.screen.energy.details.TortaTixModels.Tab
import app.ui.compose5.createCoroutineScope
import app.energy.EnergyUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class TortaTixViewModel(
    savedStateHandle: SavedStateHandle,
    val energyRepository: EnergyUseCase
) : BaseViewModel<TortaTixState, TortaTixEffect>(), TortaTixActions {

    private val _state: MutableStateFlow<TortaTixState>

    init {
        val tabArg = savedStateHandle.get<String>("start_tab")

        // A missing argument falls back to Usage. Tab.valueOf throws IllegalArgumentException
        // unless the string exactly matches a Tab constant name.
        val initialTab = if (tabArg != null) {
            Tab.valueOf(tabArg)
        } else {
            Tab.Usage
        }

        _state = MutableStateFlow(
            TortaTixState(
                activeTab = initialTab,
            )
        )
        // The load starts from init, and it cannot be cancelled once running because
        // EnergyHomeLoader wraps it in NonCancellable. A failure is only logged.
        createCoroutineScope { EnergyHomeLoader(this@TortaTixViewModel)() }
    }
    override val state: StateFlow<TortaTixState> get() = _state

    override fun goBack() = sendEvent(TortaTixEffect.NavigateBack)

    override fun showInfoDialog() = sendEvent(TortaTixEffect.ShowInfo)
}
