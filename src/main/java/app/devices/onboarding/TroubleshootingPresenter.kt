package app.devices.onboarding

/**
 * The troubleshooting step's buttons as its screen calls them: close, the primary and secondary
 * actions, and the help link.
 */
interface TroubleshootingPresenter {
    fun onClose()

    fun onPrimaryButton()

    fun onSecondaryButton()

    fun onLinkClicked()
}
