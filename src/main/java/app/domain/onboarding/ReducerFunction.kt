/*
 * Applies one of the transforms in its when to its argument, picked by the caseIndex fixed at
 * construction. One class therefore serves as a state updater or a navigation-options block for
 * several screens. Each branch casts its input to the type it expects, so a mismatched argument
 * throws ClassCastException. It returns a modified copy, Unit for navigation blocks, or a string.
 */
package app.domain.onboarding

import activitylog.HubSyncFailure
import androidx.navigation.NavOptionsBuilder
import activitylog.ActivityLogUiState2
import app.devices.ui3.JalraViaNameState
import app.hub.onboarding.ReadyForScanScreen
import app.scene.edit.ConnectedStatus
import app.scene.edit.DisconnectedStatus
import app.scene.edit.EditState
import app.settings.screen.MatterBridgeUiState
import com.selravik.system2.legacy_app.screens.musicplayer.model.AudioSource
import routing.popUpToScreen
import scene.DataState
import scene.OpenAndCloseSensorScene
import scene.UserScene
import scene.WakeupScene
import scene.WaterLeakSensorScene
import scene.state.ScreenMode
import scene.state.SceneState

class ReducerFunction(val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Cases 0 and 22 are identical: both hand the builder and ReadyForScanScreen to
                // popUpToScreen.
                val builder = o as NavOptionsBuilder
                val screen = ReadyForScanScreen
                popUpToScreen(screen, builder)
                Unit
            }
            1 -> {
                val state = o as JalraViaConfirmState
                // Resets all three message flags and keeps intermediateStatus, e.g. (status, true,
                // false, true) becomes (status, false, false, false).
                state.copy(showTimeoutMessage = false, showConflictMessage = false, showErrorMessage = false)
            }
            2 -> {
                val state = o as JalraViaConfirmState
                // Cases 2 and 5 give the same result: only showErrorMessage turns on, and the
                // other flags keep their values.
                state.copy(showErrorMessage = true)
            }
            3 -> {
                val state = o as JalraViaConfirmState
                // (status, false, false, false) becomes (status, true, false, false); the other
                // flags are left alone, so several messages can be on at once.
                state.copy(showTimeoutMessage = true)
            }
            4 -> {
                val state = o as JalraViaConfirmState
                state.copy(showConflictMessage = true)
            }
            5 -> {
                val state = o as JalraViaConfirmState
                state.copy(showErrorMessage = true)
            }
            6 -> {
                val source = o as AudioSource
                // Falls back to an empty string when id is null, so the result is never null.
                source.id ?: ""
            }
            7 -> {
                val state = o as EditState
                state.copy(dialogState = ConnectedStatus)
            }
            8 -> {
                val state = o as EditState
                state.copy(dialogState = DisconnectedStatus)
            }
            9 -> {
                // Only checks that the argument is a NavOptionsBuilder, then returns Unit without
                // setting any option.
                o as NavOptionsBuilder
                Unit
            }
            10 -> {
                val state = o as MatterBridgeUiState
                // Cases 10 and 11 change isLoading alone and leave showError as it is, unlike case
                // 12, which also clears the error.
                state.copy(isLoading = true)
            }
            11 -> {
                val state = o as MatterBridgeUiState
                state.copy(isLoading = false)
            }
            12 -> {
                val state = o as MatterBridgeUiState
                state.copy(isLoading = true, showError = false)
            }
            13 -> {
                val state = o as MatterBridgeUiState
                // Cases 13, 14 and 15 are identical: loading stops and the error is shown.
                state.copy(isLoading = false, showError = true)
            }
            14 -> {
                val state = o as MatterBridgeUiState
                state.copy(isLoading = false, showError = true)
            }
            15 -> {
                val state = o as MatterBridgeUiState
                state.copy(isLoading = false, showError = true)
            }
            16 -> {
                val state = o as SceneState
                state.copy(dialogState = ScreenMode.Shown)
            }
            17 -> {
                val state = o as SceneState
                state.copy(dialogState = ScreenMode.Hidden)
            }
            18 -> {
                val state = o as DataState
                // Only a UserScene changes, losing its endTrigger; the other three listed subtypes
                // come back as the same instance.
                when (state) {
                    is UserScene -> state.copy(endTrigger = null)
                    is WakeupScene -> state
                    is OpenAndCloseSensorScene -> state
                    is WaterLeakSensorScene -> state
                }
            }
            19 -> {
                val state = o as ActivityLogUiState2
                state.copy(showError = false)
            }
            20 -> {
                val state = o as ActivityLogUiState2
                // Replaces activityLogState and keeps showError as it was; case 21 sets showError
                // separately.
                state.copy(activityLogState = HubSyncFailure)
            }
            21 -> {
                val state = o as ActivityLogUiState2
                state.copy(showError = true)
            }
            22 -> {
                val builder = o as NavOptionsBuilder
                val screen = ReadyForScanScreen
                popUpToScreen(screen, builder)
                Unit
            }
            23 -> {
                val state = o as JalraViaNameState
                state.copy(showWelcomeBack = true)
            }
            24 -> {
                val state = o as JalraViaNameState
                // Clears both the welcome-back and save-failed flags and leaves isSaving
                // untouched.
                state.copy(showWelcomeBack = false, showSaveFailedMessage = false)
            }
            25 -> {
                val state = o as JalraViaNameState
                state.copy(isSaving = true)
            }
            26 -> {
                val state = o as JalraViaNameState
                state.copy(isSaving = false)
            }
            else -> {
                // Every index outside 0 to 26 lands here, so an unexpected caseIndex still needs a
                // JalraViaNameState.
                val state = o as JalraViaNameState
                // Ends saving and turns on the failure message in a single copy.
                state.copy(showSaveFailedMessage = true, isSaving = false)
            }
        }
    }
}
