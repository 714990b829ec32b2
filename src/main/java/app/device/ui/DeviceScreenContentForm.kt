package app.device.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.ui2.SceneScreens
import app.tokens.LocalAppTypography
import com.selravik.system2.R
import ui.control.State as ScreenState2

/**
 * The device screen once loaded (ControlAnywhereHelpers.ConditionalScreen; the compiled DeviceScreenContent's
 * default mode): a full-size container whose content is [SceneScreens.SceneContent] for the state [collectedState]
 * holds (the compiled mode 0).
 */
@Composable
fun DeviceScreenContent(viewModel: DevicePickerViewModel, collectedState: State<ScreenState2>) =
    Surface(Modifier.fillMaxSize()) {
        SceneScreens.SceneContent(collectedState.value, viewModel)
    }

/**
 * The loaded device screen's body: the device group's title and room from [state], and the close button
 * ([DevicePickerViewModel.onClose]).
 */
@Composable
internal fun DeviceScreenBody(state: ScreenState2, viewModel: DevicePickerViewModel) =
    Column(
        modifier = Modifier.fillMaxSize().padding(Dimens.medium),
        verticalArrangement = Arrangement.spacedBy(Dimens.medium),
    ) {
        Text(state.groupTitle, style = LocalAppTypography.current.heading.regular)
        Text(state.roomName, style = LocalAppTypography.current.body.regular)
        TextButton(onClick = viewModel::onClose, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.button_close))
        }
    }
