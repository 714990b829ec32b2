package app.screen

/**
 * A step screen's state as its Java restart lambdas hand it (DashboardContentLambda kind 21): the
 * step's [title], whether its save runs ([saving]) and whether the last save failed ([showError]).
 */
data class ScreenState(
    val title: String = "",
    val saving: Boolean = false,
    val showError: Boolean = false,
)

/** What a step screen calls (kind 21): back, save, and closing the failed-save message. */
interface ScreenActions {
    fun onBack()

    fun onSave()

    fun onDismissError()
}
