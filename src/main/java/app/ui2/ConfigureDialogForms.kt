package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.analytics.tracking.AnalyticsViewModel
import app.form.ToDeviceControlDirection
import app.scenes4.DashboardViewModel
import app.tokens.Dimens
import com.selravik.system2.R
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.screen.device.DeviceFragmentNavigationArgs

/*
 * The scene configure form's dialogs (RemoteComposables.DeviceStateContent) call these.
 */

/**
 * The add-options dialog's "Add audio": closes the dialog and opens the speaker control screen, which (like a
 * speaker row, DashboardViewModel.onItemSelected) is opened by its device type alone.
 */
fun DashboardViewModel.onAddAudioClicked() {
    hideAllDialogs()
    sendEvent(ToDeviceControlDirection(DeviceFragmentNavigationArgs(null, null, listOf(DeviceTypeDTO.SPEAKER))))
}

/** The confirmation shown when a save ends (DeviceDialog.Confirmation) is acknowledged: the form goes back to no dialog. */
fun onDialogConfirmed(@Suppress("UNUSED_PARAMETER") navigator: AnalyticsViewModel, actions: DashboardViewModel) =
    actions.hideAllDialogs()

/** The form's confirmation once the scene is saved: the notice and its Ok, which calls [onConfirm]. */
@Composable
fun ConfirmationDialog(modifier: Modifier?, onConfirm: () -> Unit) =
    ModalScrim(onDismiss = onConfirm) {
        Column(
            modifier = (modifier ?: Modifier).padding(Dimens.medium),
            verticalArrangement = Arrangement.spacedBy(Dimens.medium),
        ) {
            Text(stringResource(R.string.configure_saved_text), color = appColors().textPrimary)
            AppButton(text = stringResource(R.string.ok), modifier = Modifier.fillMaxWidth(), onClick = onConfirm)
        }
    }
