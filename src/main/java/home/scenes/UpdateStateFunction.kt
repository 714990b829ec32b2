/*
 * Applies one fixed Long to its argument in the way kind selects; each branch casts with as, so a
 * mismatched argument throws ClassCastException.
 */
package home.scenes

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.scene.trigger.DurationEndTrigger
import ikea.wakeup.state.WakeUpDetailUiState
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import scene.DataState
import scene.OpenAndCloseSensorScene
import scene.UserScene
import scene.WakeupScene
import scene.WaterLeakSensorScene
import scene.state.SceneState
import scene.state.ScreenMode

// kind picks the operation: draw the background, update a UI state, or set a user scene's end trigger
internal class UpdateStateFunction(private val value: Long, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (kind) {
        // Kinds 0 and 2 to 6 all draw, reading value's bits as a packed Color for a default-sized
        // circle.
        0, 2, 3, 4, 5, 6 -> {
            (input as DrawScope).drawCircle(Color(value.toULong()))
            Unit
        }
        1 -> (input as WakeUpDetailUiState).copy(time = value)
        // Kind 7 also switches to edit mode; any unlisted kind casts to DataState, giving a
        // UserScene a value-second end trigger and returning other scenes unchanged.
        7 -> (input as SceneState).copy(time = value, screenMode = ScreenMode.Edit)
        else -> when (val state = input as DataState) {
            is UserScene -> state.copy(endTrigger = DurationEndTrigger(value.toDuration(DurationUnit.SECONDS)))
            is WakeupScene,
            is OpenAndCloseSensorScene,
            is WaterLeakSensorScene -> state
        }
    }
}
