package app.screens.accessibility

import app.base.BaseViewModel
import app.screens.ScreenEvent

/** The accessibility settings screen's view model: its top bar's back (AppConfigurator kind 26) asks the host to leave the screen. */
class AccessibilityViewModel : BaseViewModel<Unit, ScreenEvent>() {
    fun goBack() = sendEvent(ScreenEvent.Back)
}
