package airquality.ui.state

/**
 * What the air quality sensor screen shows over its content (State.dialogState): nothing yet
 * ([Initial]) or the explanation sheet of one reading (ExplainState).
 */
abstract class SensorDetailMode {
    /** The screen's first state: no sheet open. */
    data object Initial : SensorDetailMode()
}
