package app.screens.members

import app.base.BaseViewModel
import app.screens.ScreenEvent

/** The home's members screen's view model: its top bar's back (AppConfigurator kind 24) asks the host to leave the screen. */
class MembersViewModel : BaseViewModel<Unit, ScreenEvent>() {
    fun goBack() = sendEvent(ScreenEvent.Back)
}
