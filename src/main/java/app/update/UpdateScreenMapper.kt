/*
 * A function object with two roles, fixed by its constructor. Kind 0 maps a Scene, changing only a
 * WakeupScene's levels from fraction. Kind 1 adds one UpdateStatusItem to a lazy list. target
 * holds the UpdateViewModel for kind 0 and the UpdateViewModelUiState for kind 1.
 */
package app.update

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import app.dashboard.asScopedContent
import androidx.compose.runtime.internal.composableLambdaInstance
import app.settings.ui.UpdateStatusItem
import app.ui2.NumberUtils
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.UpdateViewModelUiState
import scene.OpenAndCloseSensorScene
import scene.Scene
import scene.UserScene
import scene.WakeupScene
import scene.WaterLeakSensorScene

class UpdateScreenMapper private constructor(val kind: Int, val fraction: Float, val target: Any) : (Any?) -> Any? {

    constructor(fraction: Float, state: UpdateViewModelUiState) : this(1, fraction, state)

    constructor(viewModel: UpdateViewModel, fraction: Float) : this(0, fraction, viewModel)

    override fun invoke(p0: Any?): Any? = when (kind) {
        // There is no else branch, so this when must cover every Scene subtype in order to
        // compile.
        0 -> when (val scene = p0 as Scene) {
            is UserScene -> scene
            is WakeupScene -> {
                val viewModel = target as UpdateViewModel
                // E.g. with fraction 0.4 and hasTapped true, startLevel gets roundToRange(40.0,
                // 0..100) and endLevel is kept; with hasTapped false, the reverse happens.
                val hasTapped = viewModel.hasTapped
                // Only the level that belongs to the current tap state follows the slider.
                scene.copy(
                    startLevel = if (hasTapped) NumberUtils.roundToRange(100 * fraction, 0..100) else scene.startLevel,
                    endLevel = if (viewModel.hasTapped) scene.endLevel else NumberUtils.roundToRange(fraction * 100, 0..100)
                )
            }
            is OpenAndCloseSensorScene, is WaterLeakSensorScene -> scene
        }
        else -> {
            val scope = p0 as LazyListScope
            scope.item(
                content = composableLambdaInstance(
                    -1583765454,
                    true,
                    UpdateStatusItem(fraction, target as UpdateViewModelUiState)
                ).asScopedContent<LazyItemScope>()
            )
            Unit
        }
    }
}
