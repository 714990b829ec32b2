package app.screens.shortcuts

import app.base.BaseViewModel
import app.screens.ScreenEvent

/** The shortcut list's view model: its top bar's edit action (AppConfigurator kind 13) asks the host to edit the list. */
class ShortcutsViewModel : BaseViewModel<Unit, ScreenEvent>() {
    fun onEditClicked() = sendEvent(ScreenEvent.Edit)
}
