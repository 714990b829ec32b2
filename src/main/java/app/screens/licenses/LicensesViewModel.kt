package app.screens.licenses

import app.base.BaseViewModel
import app.screens.ScreenEvent

/** The open-source licences screen's view model: its top bar's back (AppConfigurator kind 7) asks the host to leave the screen. */
class LicensesViewModel : BaseViewModel<Unit, ScreenEvent>() {
    fun goBack() = sendEvent(ScreenEvent.Back)
}
