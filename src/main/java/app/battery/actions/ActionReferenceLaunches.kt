package app.battery.actions

import app.profiles.model.SpeakerRetryLoop
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The speaker settings' save retry launched in this scope (ActionReference kind 3): runs the loop's retry. */
internal fun CoroutineScope.launch(block: SpeakerRetryLoop): Job = launch { block.retry() }

/** The button assignment screen's event [event] (ActionReference kinds 23, 24 and 27: close, back, done). */
internal fun app.scene.trigger2.ButtonTriggerViewModel.handle(event: Any) = sendEvent(event)

/** The speaker settings' event [event] (ActionReference kinds 1 and 6: `handle` is the callers' name for sendEvent). */
internal fun app.profiles.model.SettingsViewModel.handle(event: Any) = sendEvent(event)

/** The air quality screen's event [event] (ActionReference kinds 16 and 17). */
internal fun airquality.ui.state.SensorDetailViewModel.handle(event: airquality.ui.state.RoomEvent) = sendEvent(event)

/** The air quality screen's "nothing to do" event, as ActionReference kind 16 sends it (the Java class's instance). */
internal val EmptyContentHolder: airquality.ui.state.RoomEvent get() = airquality.ui.state.EmptyContentHolder.instance

/** The end-trigger editor's discard (ActionReference kind 10): removes the scene's end trigger, as its remove button does. */
internal fun scene.state.SceneEditorViewModel.onDiscard() = onRemove()
