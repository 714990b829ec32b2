package airquality.ui.state

/**
 * Wraps an ExplainedState so it can be shown as the screen's sheet (a SensorDetailMode).
 */
data class ExplainState(val state: ExplainedState) : SensorDetailMode()
