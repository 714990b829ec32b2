package app.navigation

/**
 * The back, close and next steps of a screen flow, as the screens' shared method references
 * (ScreenActionReference 27, 28 and its default) call them.
 */
interface NavigationCallbacks {
    /** Steps back within the flow. */
    fun onBack()

    /** Leaves the flow. */
    fun onClose()

    /** Goes on to the next step. */
    fun onNext()
}
