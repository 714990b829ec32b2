/*
 * Drives the single shortcut button screen: it reads the shortcut id from saved state, launches
 * ShortcutLoader in viewModelScope, exposes its mutable flow as read-only state, and turns back
 * and press clicks into events.
 */
package app.shortcut2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.device.AppHelper
import app.device.command.DeviceCommandHandler
import app.shortcut.UserScenesSource as InsetsHelper
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SingleShortcutButtonViewModel(
    val container: DeviceCommandHandler,
    val sceneRepository: AppHelper,
    savedStateHandle: SavedStateHandle,
    val navigator: InsetsHelper,
) : BaseViewModel<ShortcutState, SettingsDialogHost>(), DeviceSettingsState {
    val uiState: MutableStateFlow<ShortcutState> = MutableStateFlow(ShortcutState(loading = true, null, emptyMap<Any, Any>()))
    val lanroVikId: String? = savedStateHandle.get<Any>("shortcut_remote_id") as String?

    init {
        // Must stay below the property initialisers, because init blocks run in text order and the
        // loader reads lanroVikId and the navigator at once.
        viewModelScope.launch { ShortcutLoader(viewModel = this@SingleShortcutButtonViewModel).load() }
    }

    override val state: StateFlow<ShortcutState> get() = uiState

    override fun onBackClick() = sendEvent(ToBack)

    override fun onPressClick(pattern: ClickPattern) {
        // Without a loaded button the press is ignored and no event is sent.
        currentState.singleShortcutButton?.let { sendEvent(ToSelectScene(it, pattern)) }
    }
}
