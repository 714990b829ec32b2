package viewstate

/** A screen's view state as app.scene.shortcut.FragmentLambda kind 13 copies it into a holder. */
interface ViewState

/** Where a screen's current [ViewState] is read from. */
fun interface ViewStateSource {
    fun current(): ViewState
}
