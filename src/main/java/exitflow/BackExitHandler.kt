package exitflow

/** A screen with back and exit buttons (ScreenContentLambda kind 13): its owner implements both. */
interface BackExitHandler {
    fun onBackClicked()

    fun onExitClicked()
}
