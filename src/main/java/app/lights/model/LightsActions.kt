package app.lights.model

/**
 * The light setup step's actions as its buttons call them (SettingsActionFunction kinds 19-24):
 * switch the light, back, continue, cancel, retry after a failure and done.
 */
interface LightsActions {
    fun onToggle()

    fun onBack()

    fun onContinue()

    fun onCancel()

    fun onRetry()

    fun onDone()
}
