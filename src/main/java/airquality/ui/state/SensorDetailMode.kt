package airquality.ui.state

/**
 * What the air quality sensor screen shows over its content (State.dialogState): nothing yet
 * ([Initial]: the no-sheet singleton, EmptyStateHolder, that ColorControlContent takes) or the
 * explanation sheet of one reading (ExplainState).
 */
abstract class SensorDetailMode {
    companion object {
        /** The screen's first state: no sheet open. */
        val Initial: SensorDetailMode get() = EmptyStateHolder.instance
    }
}
