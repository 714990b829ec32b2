@file:JvmMultifileClass
@file:JvmName("UserProfileDialogsKt")

package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.scenes.trigger.LocationSharingRequest
import app.scenes.trigger.SunriseOffsetEvent
import app.scenes.trigger.SunsetTriggerState
import app.scenes.trigger.SunsetTriggerViewModel

@Composable
public fun DialogContent(state: SunsetTriggerState, viewModel: SunsetTriggerViewModel) {
    // The action buttons render for every dialog state. At most one dialog is added alongside
    // them.
    TriggerActionButtons(state, viewModel)
    when (val dialogState = state.dialogState) {
        SunriseOffsetEvent.DeleteConfirmation -> {
            // Method references are remembered per view model so each recomposition passes the
            // same callback instances. A different view model rebuilds them.
            showDeleteConfirmDialog(
                null,
                onDeleteTrigger = remember(viewModel) {
                    viewModel::confirmDeleteTrigger
                },
                onDismiss = remember(viewModel) {
                    viewModel::dismissAllDialogs
                }
            )
        }

        SunriseOffsetEvent.LocationError -> {
            showLocationErrorDialog(
                null,
                onDismiss = remember(viewModel) {
                    viewModel::dismissAllDialogs
                },
            )
        }

        is LocationSharingRequest -> {
            // This state is matched by type because it carries savingLocation. Dismissing here
            // calls onBack rather than dismissAllDialogs.
            showShareLocationDialog(
                null,
                savingLocation = dialogState.savingLocation,
                onShareLocationClicked = remember(viewModel) {
                    viewModel::onShareLocationClicked
                },
                onDismiss = remember(viewModel) {
                    viewModel::onBack
                },
            )
        }

        SunriseOffsetEvent.Info -> {
            showInfoDialog(
                null,
                onBack = remember(viewModel) {
                    viewModel::onBack
                }
            )
        }

        SunriseOffsetEvent.NoDialog -> {
            // Nothing is shown for this state
        }

        SunriseOffsetEvent.SettingsPrompt -> {
            showSettingsDialog(
                null,
                goToSettings = remember(viewModel) {
                    viewModel::goToSettings
                },
                onBack = remember(viewModel) {
                    viewModel::onBack
                }
            )
        }

        SunriseOffsetEvent.OffsetPicker -> {
            showOffsetPicker(
                null,
                selectedOption = state.offsets,
                offsetOptions = state.selectedSunriseSunsetOffset,
                onOffsetSelected =
                    remember(viewModel) {
                        viewModel::selectOffset
                    },
                onDismiss =
                    remember(viewModel) {
                        viewModel::dismissAllDialogs
                    }
            )
        }
    }
}
