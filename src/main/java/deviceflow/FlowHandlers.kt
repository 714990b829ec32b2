package deviceflow

/**
 * The top-bar handlers of the add-device flow's screens (ScreenContentLambda kinds 4, 5, 6, 9, 11):
 * the fragment or view model that owns a screen implements the one matching its bar.
 */

/** A screen whose bar has only a close button (ScreenContentLambda kind 4). */
interface CloseActionsHandler {
    fun onCloseClicked()
}

/** A screen with back and close buttons (ScreenContentLambda kind 5). */
interface BackCloseHandler {
    fun onBack()

    fun onClose()
}

/** A flow step with back and close buttons (ScreenContentLambda kind 6). */
interface StepBackCloseHandler {
    fun onBack()

    fun onClose()
}

/** A flow screen with back and close buttons (ScreenContentLambda kind 9). */
interface FlowBackCloseHandler {
    fun onBack()

    fun onClose()
}

/** A screen whose bar has only a back button bound to onBackClicked (ScreenContentLambda kind 11). */
interface BackActions {
    fun onBackClicked()
}
