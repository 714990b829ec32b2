package app.energy4

/**
 * What the similar-homes overview screen does on its taps: its top bar (back, edit profile, info),
 * its dialogs (dismiss, cancel, navigate on error), the POA banner, the comparison's information
 * button and the profile update banner. The screen's view model implements it.
 */
interface EnergyCallbacks {
    fun onBackClick()

    fun onEditProfileClick()

    fun onInfoClick()

    fun onDismissDialog()

    fun onBack()

    fun onCancel()

    fun onNavigation()

    fun goToPowerOfAttorney()

    fun showInformationDialog()

    fun goToSettings()
}
