/*
 * Wraps a receiver and an integer id into a no-argument callback; invoking it picks one fixed call
 * on the receiver by id, casting the receiver to the type that id expects. Settings, scene editor,
 * room step, sensor detail and button trigger view models are all driven this way. Depending on
 * the id, the callback sends a fixed event to handle, passes an update to updateState, records an
 * analytics event, or launches a coroutine in the view model's scope. Creator and id must match: a
 * receiver of the wrong type is only noticed on invoke, where the cast throws ClassCastException.
 */
package app.battery.actions

import airquality.ui.state.EmptyContentHolder
import airquality.ui.state.GoToEdit
import airquality.ui.state.SensorDetailViewModel
import airquality.ui.state.StateUpdate
import androidx.lifecycle.viewModelScope
import app.battery.actions.RoomStepActions as RoomEvent
import app.scene.editor.SceneEditorViewModel
import app.scene.trigger2.ButtonTriggerViewModel
import app.scene.trigger2.PreviewVariantSet
import app.scene.trigger2.SceneSaveRoutine
import app.scene.trigger2.StateUpdateLambda
import app.profiles.model.SessionKind
import app.settings.SettingsActions
import app.profiles.model.SettingsViewModel
import app.profiles.model.SpeakerRetryLoop
import kotlinx.coroutines.launch

class ActionReference(
    private val receiver: Any,
    private val id: Int,
) : () -> Unit {
    /**
     * Returns at once for every id; the work in the coroutine branches keeps running after invoke
     * has returned.
     */
    override fun invoke() {
        when (this.id) {
            0 -> (this.receiver as LanroVikViewModel).updateState(IndexedAction(8))
            1 -> (this.receiver as SettingsViewModel).handle(SessionKind.First)
            2 -> {
                // the referenced handler has no effect
                this.receiver as SettingsActions
            }
            3 -> {
                val viewModel = this.receiver as SettingsViewModel
                // Launched in viewModelScope, so the retry loop is tied to the view model's
                // lifetime and is cancelled when it is cleared, not when this callback goes away.
                viewModel.viewModelScope.launch(block = SpeakerRetryLoop(viewModel))
            }
            // Ids 4, 5 and 7 differ only in the IndexedAction they track (12, 11 and 10). They
            // change no view model state.
            4 -> (this.receiver as SettingsViewModel).analytics.tracker.track(IndexedAction(12))
            5 -> (this.receiver as SettingsViewModel).analytics.tracker.track(IndexedAction(11))
            6 -> (this.receiver as SettingsViewModel).handle(SessionKind.Second)
            7 -> (this.receiver as SettingsViewModel).analytics.tracker.track(IndexedAction(10))
            8 -> (this.receiver as SceneEditorViewModel).onBack()
            9 -> (this.receiver as SceneEditorViewModel).onSave()
            10 -> (this.receiver as SceneEditorViewModel).onDiscard()
            11 -> (this.receiver as RoomEvent).onAdd()
            12 -> (this.receiver as RoomEvent).onCancel()
            13 -> (this.receiver as RoomEvent).onOpen()
            14 -> (this.receiver as RoomEvent).onBack()
            15 -> (this.receiver as RoomEvent).onDone()
            // Sends the shared EmptyContentHolder object rather than a new instance each time.
            16 -> (this.receiver as SensorDetailViewModel).handle(EmptyContentHolder)
            17 -> {
                val viewModel = this.receiver as SensorDetailViewModel
                val sensor = viewModel.currentState().sensor
                // When the current state has no sensor, the tap is dropped without feedback; no
                // navigation event is sent.
                if (sensor != null) {
                    viewModel.handle(GoToEdit(sensor.id))
                }
            }
            18 -> {
                val viewModel = this.receiver as SensorDetailViewModel
                // Ids 18 to 21 build the same StateUpdate and differ only in its second argument.
                // The mapping is not in order: 18 passes 3, 19 passes 1, 20 passes 2 and 21 passes
                // 0.
                viewModel.updateState(StateUpdate(viewModel, 3))
            }
            19 -> {
                val viewModel = this.receiver as SensorDetailViewModel
                viewModel.updateState(StateUpdate(viewModel, 1))
            }
            20 -> {
                val viewModel = this.receiver as SensorDetailViewModel
                viewModel.updateState(StateUpdate(viewModel, 2))
            }
            21 -> {
                val viewModel = this.receiver as SensorDetailViewModel
                viewModel.updateState(StateUpdate(viewModel, 0))
            }
            22 -> (this.receiver as SensorDetailViewModel).updateState(IndexedAction(22))
            23 -> (this.receiver as ButtonTriggerViewModel).handle(PreviewVariantSet.second)
            24 -> (this.receiver as ButtonTriggerViewModel).handle(PreviewVariantSet.first)
            25 -> (this.receiver as ButtonTriggerViewModel).updateState(StateUpdateLambda(0))
            26 -> (this.receiver as ButtonTriggerViewModel).updateState(StateUpdateLambda(1))
            27 -> (this.receiver as ButtonTriggerViewModel).handle(PreviewVariantSet.third)
            // Id 28 passes IndexedAction(29), while id 22 passes IndexedAction(22). The argument
            // need not equal the id.
            28 -> (this.receiver as ButtonTriggerViewModel).updateState(IndexedAction(29))
            else -> {
                // Id 29 and above, and negative ids, all land here. A save is launched only when
                // both the last reassign tap and the selected button are set; the tap is read as (pattern, index).
                val viewModel = this.receiver as ButtonTriggerViewModel
                // The two fields come from separate currentState calls, not from a single
                // snapshot.
                val button1 = viewModel.currentState().lastReassignClick
                if (button1 != null) {
                    val index = button1.second
                    val pattern = button1.first
                    val scene = viewModel.currentState().selectedShortcutButton
                    if (scene != null) {
                        // The save runs asynchronously in viewModelScope; invoke does not wait for
                        // it or see its result.
                        viewModel.viewModelScope.launch(block = SceneSaveRoutine(index, viewModel, pattern, scene))
                    }
                }
            }
        }
    }
}
