package screens

/** A screen's back action (FragmentActionRunner kind 17). */
interface ScreenActions {
    fun onBack()
}
