package activitylog

import kotlinx.coroutines.flow.StateFlow

/**
 * Base of the sensor push-settings screens' view models (PushSettingsPresenter): the untyped view-model base
 * (mvi.BaseViewModel: one-off events, the screen state as [stateFlow]) with the state handed out by
 * [observeUiState] and the screens' taps sent as events through [onSensorAction].
 */
abstract class BaseViewModel : mvi.BaseViewModel() {

    /** The screen's state. */
    abstract fun observeUiState(): StateFlow<Any?>

    override fun stateFlow(): StateFlow<Any?> = observeUiState()

    /** Sends [event] (a SensorConfigModels.Event) to the screen. */
    fun onSensorAction(event: Any?) = sendEvent(event)
}
