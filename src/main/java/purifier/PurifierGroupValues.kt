package purifier

import app.device.model.AirPurifier
import app.ui.compose5.averageValue
import app.ui.compose5.resolveMotorState
import com.selravik.system2.domain.model.device.AirPurifierMotorState

// A group of air purifiers' shared values under the names the merged purifier state lambda imports them by
// (airpurifier.ui.AirPurifierScreenLambdas kind 0); the app's group helpers (ui.compose5 PurifierUtils) do the work.

/** The purifiers' fan speed: their motor levels' average (0 for none). */
fun motorSpeed(purifiers: List<AirPurifier>): Int = averageValue(purifiers)

/** The purifiers' fan mode: Off or Auto when all share it, else Manual. */
fun motorState(purifiers: List<AirPurifier>): AirPurifierMotorState = resolveMotorState(ArrayList(purifiers))
