/*
 * Shows a read-only summary taken from the view model's state flow, with a single close action. It
 * takes the view model type twice, reading state from one parameter and sending the close to the
 * other, so one instance can serve as both.
 */
package ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.device.ui.DevicePickerViewModel
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.R

/**
 * The scene's device screen (DeviceSceneFragment): the device group's title and its room from [viewModel]'s
 * state, a progress indicator while it loads, and a close button that goes to [actions].
 */
@Composable
fun DevicePickerScreen(viewModel: DevicePickerViewModel, actions: DevicePickerViewModel) {
    // Each emission of uiState recomposes the screen with the new title, room and loading flag.
    val state by viewModel.uiState.collectAsState()
    Column(
        modifier = Modifier.fillMaxSize().padding(Dimens.medium),
        verticalArrangement = Arrangement.spacedBy(Dimens.medium),
    ) {
        Text(state.groupTitle, style = LocalAppTypography.current.heading.regular)
        Text(state.roomName, style = LocalAppTypography.current.body.regular)
        // The indicator sits below the texts instead of replacing them, so the title and room stay
        // on screen while loading.
        if (state.loading) {
            CircularProgressIndicator()
        }
        // The lambda calls onClose on actions at tap time, not on viewModel.
        TextButton(onClick = { actions.onClose() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.button_close))
        }
    }
}
