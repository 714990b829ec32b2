/*
 * Builds device selection screens in Compose: a device row with a minimum height, a wizard screen
 * that connects a DeviceSelectionViewModel's UI state to a ContentScaffold and a dismissible
 * dialog, and two private integer buttons. WizardScreen2 hands the state holder to some children
 * and its current value to another, and routes the back, next and done callbacks into them.
 */
package app.ui2

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import app.scenes4.DeviceSelectionViewModel
import app.dashboard.ui.DeviceSelectionFooter
import app.dashboard.ui.DeviceSelectionScreens
import app.dashboard.ui.DeviceItemContent
import com.selravik.system2.legacy_core.model.Device
import app.ui.compose5.rememberStateValue

/**
 * Fills the full width and is at least as tall as the dimension resource 2131166133, growing with
 * its content beyond that; device and keys may be null and are passed on unchanged with the
 * selection callback.
 */
@Composable
fun DeviceList(
    device: Device?,
    keys: Set<String>?,
    onDeviceSelected: (Device, Set<String>) -> Unit
)
{
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth(fraction = 1.0f)
            .wrapContentHeight()
            .defaultMinSize(minHeight = dimensionResource(2131166133))
    )
    {
        DeviceItemContent(device, keys, onDeviceSelected)
    }
}

@Composable
fun WizardScreen2(
    viewModel: DeviceSelectionViewModel,
    onBackPressed: () -> Unit,
    onNextPressed: () -> Unit,
    onDonePressed: () -> Unit)
{
    val uiState = viewModel.uiState.rememberStateValue()

    // Starts false and is changed only by the dialog's dismiss callback, which toggles it.
    var showAlert by remember { mutableStateOf(value = false) }

    val headerContent = @Composable {
        DeviceSelectionFooter(onBackPressed, uiState)
    }
    val bodyContent = @Composable {
        // This child gets the value read during this composition, while DeviceSelectionScreens
        // gets the holder itself and reads it on its own.
        app.rooms.ui.DeviceSelectionContent(uiState.value, viewModel)
        DeviceSelectionScreens(onDonePressed, onNextPressed, uiState)
    }

    // Reads uiState.value when the action fires, so the latest state decides. While isError is
    // true, the bottom bar does not move on to the scene's actions.
    ContentScaffold(
        bodyContent = bodyContent,
        bottomBarContent = headerContent,
        onBottomBarAction = {
            if (!uiState.value.isError) onNextPressed()
        }
    )

    val current = showAlert

    // Dismissing flips showAlert and moves on without the isError check used by the bottom bar.
    ShowDismissibleDialog(
        showDialog = current,
        onDismissRequest = {
            showAlert = !showAlert
            onNextPressed()
        }
    )
}

/**
 * Same as IntegerCountButton except for the string resource passed as the first argument; the Int
 * is shown as its decimal text, e.g. 12 becomes "12".
 */
@Composable
private fun IntegerLabelButton(
    text: Int,
    enabled: Boolean,
    onActionClicked: () -> Unit
)
{
    BookendsButton(
        stringResource(2132018949),
        buttonText = text.toString(),
        enabled = enabled,
        onActionClicked = onActionClicked
    )
}

@Composable
private fun IntegerCountButton(
    text: Int,
    enabled: Boolean,
    onActionClicked: () -> Unit
)
{
    BookendsButton(
        stringResource(2132019050),
        buttonText = text.toString(),
        enabled = enabled,
        onActionClicked = onActionClicked
    )
}
