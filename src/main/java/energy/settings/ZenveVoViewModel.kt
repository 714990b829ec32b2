package energy.settings

import app.energy.EnergyUseCase
import app.energy3.EnergyMonitor
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ui.text.Empty

class ZenveVoViewModel(
    val energyOnboarding: EnergyMonitor,
    val settingsProvider: EnergyUseCase,
    val stateProvider: EnergyUseCase
) : ViewModel(), ZenveVoActions {
    /**
     * Starting value shown before either load coroutine publishes; every field here is a
     * placeholder.
     */
    private val state = MutableStateFlow(
        ZenveVoState(
            false,
            Empty,
            Empty,
            Empty,
            Empty,
            Empty,
            Empty,
            Empty,
            Empty,
            Empty,
            ""
        )
    )

    /**
     * Exposes the mutable flow read-only, so only this view model can replace the state.
     */
    override val state2: StateFlow<ZenveVoState>
        get() = state

    /**
     * Both loads start at construction and run concurrently; neither waits for the other.
     */
    init {
        launch(block = SettingsLoadCoroutine(this, null))
        launch { ZenveVoLoadJob(this@ZenveVoViewModel).run() }
    }

    /**
     * Action handlers change no state here; each only emits its matching event.
     */
    override fun onBack() {
        sendEvent(ZenveVoEvent.Back)
    }

    override fun onSaveClicked() {
        sendEvent(ZenveVoEvent.SaveClicked)
    }

    override fun onContinue() {
        sendEvent(ZenveVoEvent.Continue)
    }

    override fun onSkip() {
        sendEvent(ZenveVoEvent.Skip)
    }

    override fun onRetry() {
        sendEvent(ZenveVoEvent.Retry)
    }

    override fun onInfoClicked() {
        sendEvent(ZenveVoEvent.InfoClicked)
    }

    override fun onEditEstimate() {
        sendEvent(ZenveVoEvent.EditEstimate)
    }

    override fun onOpenHotWaterSource() {
        sendEvent(ZenveVoEvent.OpenHotWaterSource)
    }

    override fun onHotWaterSourceSelected() {
        sendEvent(ZenveVoEvent.HotWaterSourceSelected)
    }

    override fun onOpenYearlyEstimate() {
        sendEvent(ZenveVoEvent.OpenYearlyEstimate)
    }
}
