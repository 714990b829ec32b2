package app.trigger.ui

/**
 * What the add-time-trigger screen asks of its host (ScreenEventHandler kind 27): go on to the time, nothing yet
 * (IDLE), go back, save.
 */
enum class TriggerUiEvent { NEXT, IDLE, BACK, SAVE }

/** The add-time-trigger screen's events under the name its host compares them by. */
object TriggerUiEvents {
    val NEXT = TriggerUiEvent.NEXT
    val IDLE = TriggerUiEvent.IDLE
    val BACK = TriggerUiEvent.BACK
    val SAVE = TriggerUiEvent.SAVE
}
