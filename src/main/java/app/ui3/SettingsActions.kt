/*
 * Serves as a single function object for several callbacks, picking its branch by kind. Each
 * branch casts target and both arguments to the types it expects, so a kind paired with the wrong
 * target fails with ClassCastException. The file-level suppression lets this code reach
 * declarations that are otherwise not visible to it. Every branch returns Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui3

import androidx.lifecycle.viewModelScope

import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ObmeTixFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.IntegrationsFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ObmeTixUiState
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.IntegrationsUiState
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.PowerOnRoomsSettingsUiState
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.PowerOnSelectionState
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.PowerOnSelectionUiState
import com.selravik.system2.legacy_core.model.PowerOnSetting

import app.analytics.events.VerifyEmailEndEvent

import app.settings.ui.DevicePowerOnSettingCoroutine
import app.settings.ui.ObmeTixCollectJob
import app.settings.ui.ObmeTixViewModel
import app.settings.ui.PowerOnSettingsViewModel
import app.settings.ui.RoomPowerOnSettingCoroutine

import app.ui.scenes.registerHandler

import app.device4.q_2

import pi.F_2
import androidx.compose.ui.geometry.Offset

/**
 * Two-argument callbacks selected by [kind]: 0 forwards a pointer change's position to
 * [target], 1 and the rest handle the end of e-mail verification on the hub settings and
 * integrations screens, and 2 puts the selection into loading state and updates the
 * power-on setting of the selected device or room.
 */
class SettingsActions(val target: Any, val kind: Int) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                // Only the c field of the q_2 is used, wrapped as an Offset. The second argument is
                // ignored.
                val value = first as q_2
                // At runtime this cast only checks that target is a one-argument function; the
                // Offset parameter type is not checked until the call.
                @Suppress("UNCHECKED_CAST")
                val onDrag = target as (Offset) -> Unit
                onDrag(Offset(value.c))
            }
            1 -> {
                val fragment = target as ObmeTixFragment
                // The view model is read through viewModelLazy twice, once before and once after
                // the collect job is passed to F_2.y with its scope. isEmailSet is read after that
                // call, and the event carries true, where the integrations branch sends false.
                val obmeTixViewModel = fragment.viewModelLazy.value as ObmeTixViewModel
                F_2.y(obmeTixViewModel.viewModelScope, null, null,
                    ObmeTixCollectJob(obmeTixViewModel, null), 3)
                val obmeTixViewModel2 = fragment.viewModelLazy.value as ObmeTixViewModel
                val isEmailSet =
                    (obmeTixViewModel2.uiState.value as ObmeTixUiState).email != null
                registerHandler(obmeTixViewModel2.events, VerifyEmailEndEvent(isEmailSet, true))
            }
            2 -> {
                val value = first as PowerOnSelectionUiState
                val value1 = second as PowerOnSetting
                val viewModel = target as PowerOnSettingsViewModel
                // Device and room are handled independently. If both are set, both updates run and
                // the selection is set to loading twice; if neither is set, nothing happens.
                val selectionState = value.device
                if (selectionState != null) {
                    // The loop rereads the state each time and repeats until b returns true for
                    // the value read and the new state. The copy keeps the first two parts of the
                    // selection and sets its state to LOADING, while a null selection stays null.
                    // Any state other than PowerOnRoomsSettingsUiState throws on the cast.
                    do {
                        val stateFlow = viewModel.uiState
                        val current = stateFlow.value
                        val uiState = current as PowerOnRoomsSettingsUiState
                        val selection = uiState.selection
                    } while (!stateFlow.b(current, uiState.copy(selection = selection?.let {
                            it.copy(it.component1(), it.component2(), PowerOnSelectionState.LOADING)
                        })))
                    // The device coroutine is passed to F_2.y only after the loading state has
                    // been accepted, and it carries the chosen setting and the selected device.
                    F_2.y(viewModel.viewModelScope, null, null,
                        DevicePowerOnSettingCoroutine(viewModel, value1, selectionState, null), 3)
                }
                val selectionState2 = value.room
                if (selectionState2 != null) {
                    do {
                        val stateFlow = viewModel.uiState
                        val current = stateFlow.value
                        val uiState = current as PowerOnRoomsSettingsUiState
                        val selection = uiState.selection
                    } while (!stateFlow.b(current, uiState.copy(selection = selection?.let {
                            it.copy(it.component1(), it.component2(), PowerOnSelectionState.LOADING)
                        })))
                    F_2.y(viewModel.viewModelScope, null, null,
                        RoomPowerOnSettingCoroutine(viewModel, value1, selectionState2, null), 3)
                }
            }
            else -> {
                val model = (target as IntegrationsFragment).viewModel()
                // Only a Success state is accepted here; any other state value throws
                // ClassCastException.
                val success = model.uiState.A.value as IntegrationsUiState.Success
                val isEmailSet = success.globalUserEmail != null
                registerHandler(model.events, VerifyEmailEndEvent(isEmailSet, false))
            }
        }
        return Unit
    }
}
