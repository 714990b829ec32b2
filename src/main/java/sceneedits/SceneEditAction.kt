package sceneedits

import app.dashboard.speakers.SpeakerSelectionViewModel
import com.selravik.system2.screen.dashboard.control.sensoraction.SensorEventActionConfigModels.EventType
import kotlin.jvm.internal.Ref
import scene.DataState
import scene.OpenAndCloseSensorScene
import scene.WaterLeakSensorScene

/**
 * A scene edit of the sensor event's chime speakers (app.dashboard.speakers.updateScenesCoroutine builds kind 25, the
 * only one, when the speaker selection stops): the edited scene is first kept in [pending] (restored if saving
 * fails), then the event's speaker action chimes on the selected speakers - the open or close actions of an
 * open/close sensor's scene by the selection's event type, the water leak scene's speaker action. Other scenes stay
 * as they are.
 */
class SceneEditAction(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val pending: Ref.ObjectRef<DataState>,
    private val viewModel: SpeakerSelectionViewModel,
) : (DataState) -> Any? {
    override fun invoke(scene: DataState): Any? {
        pending.element = scene
        val speakers = viewModel.uiState.value.selectedSpeakers.map { it.first.id }
        return when (scene) {
            is OpenAndCloseSensorScene ->
                if (viewModel.eventType == EventType.Close) {
                    scene.copy(closeActions = scene.closeActions.copy(speaker = scene.closeActions.speaker.copy(speakers = speakers)))
                } else {
                    scene.copy(openActions = scene.openActions.copy(speaker = scene.openActions.speaker.copy(speakers = speakers)))
                }
            is WaterLeakSensorScene -> scene.copy(speaker = scene.speaker.copy(speakers = speakers))
            else -> scene
        }
    }
}
