package app.trigger.ui

/**
 * One-off events of the wake-up time trigger screen: CLOSE leaves without saving, DONE follows a
 * successful save, NAVIGATE_BACK goes one step back.
 */
enum class TriggerEvent {
    CLOSE,
    DONE,
    NAVIGATE_BACK;

    companion object {
        /** The wake-up time screen closing after its scene loaded back saved (FetchCoroutine): [DONE]. */
        @JvmField val Dismiss: TriggerEvent = DONE
    }
}
