package app.trigger.ui

/**
 * One-off events of the wake-up time trigger screen: CLOSE leaves without saving, DONE follows a
 * successful save, NAVIGATE_BACK goes one step back.
 */
enum class TriggerEvent {
    CLOSE,
    DONE,
    NAVIGATE_BACK
}
