/*
 * Holds Compose pieces for device setup dialogs, plus two small helpers. The settings dialog reads
 * the view model's selection state and picks its heading texts by whether the selection is a
 * speaker. It then passes lambdas built from that state to a three-slot scaffold. The volume row
 * shows a two-label row when a skip callback exists and a single option row otherwise. The helpers
 * quote a trigger name and add a rotation layer only for non-zero angles.
 */
@file:JvmName("DeviceDialogs")

package app.ui.compose5

import androidx.activity.compose.BackHandler
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import app.devices.ui.ComposeContentLambda
import app.devices.ui.RemoteConfigViewModel
import app.devices.ui.ScreenContentLambda
import app.devices.ui.SelectionFooterLambda
import app.ui2.ScreenComposables3
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState

@androidx.compose.runtime.Composable
fun showSpeakerSettingsDialog(
    viewModel: RemoteConfigViewModel,
    isLoading: Boolean,
    canSkip: Boolean,
    onBackPressed: () -> Unit,
    onClosePressed: () -> Unit,
    onSkipPressed: () -> Unit,
    onUpdatePressed: () -> Unit,
) {
    // Remembered per onBackPressed, so BackHandler gets a stable callback that changes only when
    // the passed handler does.
    val backHandler = androidx.compose.runtime.remember(onBackPressed) { { onBackPressed() } }

    BackHandler(onBack = backHandler)
    val selectionState = viewModel.selectionState.state.rememberStateValue()
    // The cast requires the state value to be a DeviceSelectionUiState; any other type throws
    // ClassCastException.
    val selection = selectionState.value as DeviceSelectionUiState
    val isSpeaker = selection.isSpeakerSelection

    val heading = app.ui2.stringResource(if (isSpeaker) 2132017833 else 2132017826)
    val subheading = app.ui2.stringResource(if (isSpeaker) 2132017832 else 2132017825)

    val headContent = ComposeContentLambda(isLoading, onBackPressed, onClosePressed, 0)

    val footerContent = SelectionFooterLambda(canSkip, isSpeaker, isLoading, onSkipPressed, onUpdatePressed, selectionState)

    // Rebuilt only when one of these keys changes, so recomposition with the same inputs reuses
    // the same lambda.
    val screenContent = androidx.compose.runtime.remember(heading, subheading, selectionState, viewModel, isSpeaker, isLoading) {
        ScreenContentLambda(heading, subheading, viewModel, selectionState, isSpeaker, isLoading)
    }

    ScreenComposables3.ContentScaffold(
        headSlot = headContent,
        contentContent = footerContent,
        footerSlot = screenContent,
    )
}

@androidx.compose.runtime.Composable
fun showVolumeAlert(
    count: Int,
    isLoading: Boolean,
    choice: Boolean,
    onSkip: (() -> Unit)?,
    onSelectSystemAlertPersona: () -> Unit,
) {
    // Both actions show side by side only when onSkip is given. In either branch the count is
    // passed as text only when choice is true, and null otherwise.
    if (onSkip != null) {
        app.ui2.DualLabelRow(
            primaryText = app.ui2.stringResource(2132020622),
            secondaryText = app.ui2.stringResource(2132018949),
            isEnabled = isLoading,
            badgeText = if (choice) count.toString() else null,
            onPrimaryClick = onSkip,
            onSecondaryClick = onSelectSystemAlertPersona,
        )
    } else {
        app.ui2.LabeledOptionRow(
            label = app.ui2.stringResource(2132018949),
            isEnabled = isLoading,
            value = if (choice) count.toString() else null,
            onClick = onSelectSystemAlertPersona,
        )
    }
}

/**
 * Wraps the name in backticks so SQL treats it as one identifier; e.g. users and INSERT give
 * `room_table_modification_trigger_users_INSERT`.
 */
fun triggerTableName(tableName: String, triggerType: String): String =
    "`room_table_modification_trigger_${tableName}_$triggerType`"

/**
 * A zero angle returns the receiver itself, so no graphics layer is added when nothing rotates.
 */
fun Modifier.withRotation(degrees: Float): Modifier =
    if (degrees != 0f) graphicsLayer(rotationZ = degrees) else this
