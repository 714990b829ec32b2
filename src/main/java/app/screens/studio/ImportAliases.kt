package app.screens.studio

import app.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// The studio screen's view model and state, the names imported under this package (app.ui.components2.AppConfigurator
// kinds 27 and 28).

/** What the studio screen shows beside its fixed header and texts: the info row ([infoVisible]) and the banner. */
data class StudioUiState(
    val infoVisible: Boolean? = null,
    val showBanner: Boolean = false,
)

/** What the studio screen asks its host to do: leave the screen. */
enum class StudioEvent { Close }

/** The studio screen's view model: the state its content draws; its top bar's close asks the host to leave. */
class StudioViewModel : BaseViewModel<StudioUiState, StudioEvent>() {
    override val state: StateFlow<StudioUiState> = MutableStateFlow(StudioUiState())

    fun closeScreen() = sendEvent(StudioEvent.Close)
}
