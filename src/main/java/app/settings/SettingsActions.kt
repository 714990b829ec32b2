package app.settings

import com.selravik.system2.legacy_app.screens.dashboard.settings.model.GoodToKnow

/**
 * What the settings screen's rows, cards and links do when tapped: open the pages, dialogs and
 * flows they name. SettingsActionsImpl carries them out for the screen.
 */
interface SettingsActions {
    fun recordLegalReApprovals()
    fun restartOnboarding()
    fun addHubCardClicked()
    fun openExperimentalFeatures()
    fun openSupportPage()
    fun onGoodToKnowClicked(know: GoodToKnow)
    fun showEnergyDialog()
    fun showPairingInfo()
    fun goToCookiesReApproval()
    fun showEnergyProfileInfo()
    fun openTermsPage()
    fun openObmeTix()
    fun hubCardClicked()
    fun openUrl(url: LegalDocumentUrl)

    /* The privacy list's rows (PrivacyListLambda): data and privacy, licences, the app's home, the privacy statement. */
    fun dataPrivacyClicked()
    fun ossLicensesClicked()
    fun goToIkeaHome()
    fun privacyClicked()
}
