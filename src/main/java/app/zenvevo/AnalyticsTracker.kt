package app.zenvevo

import kotlinx.coroutines.flow.StateFlow

/**
 * What the energy zone screen reads and calls on ZenveVoViewModel: its state, the power-of-attorney
 * and zone buttons, the web view's loaded signal, help, close and back.
 */
interface AnalyticsTracker {
    fun uiState(): StateFlow<ZenveVoState>

    fun onPowerOfAttorneyClick()

    fun onWebViewLoaded()

    fun onCloseClick()

    fun onChangeZoneClick()

    fun onHelpClick()

    fun onBackClick()

    /** The home energy profile row. */
    fun goToHomeEnergyProfile()

    /** The clear module row, which opens the remove-profile screen. */
    fun goToClearModulesSettings()

    /** Closes the error dialog shown after the power-of-attorney link could not be fetched. */
    fun clearSomethingWentWrong()
}
