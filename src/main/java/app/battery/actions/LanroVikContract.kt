package app.battery.actions

import kotlinx.coroutines.flow.StateFlow

/** What the multi-mode dual button screen reads of its view model (LanroVikViewModel): the state it draws. */
interface LanroVikContract {
    val state: StateFlow<ShortcutButtonState>
}
