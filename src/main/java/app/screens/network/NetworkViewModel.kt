package app.screens.network

import app.base.BaseViewModel
import app.screens.ScreenEvent

/** The hub's network screen's view model: its top bar's back (AppConfigurator kind 21) asks the host to leave the screen. */
class NetworkViewModel : BaseViewModel<Unit, ScreenEvent>() {
    fun goBack() = sendEvent(ScreenEvent.Back)
}
