package app.dashboard4

import com.selravik.system2.R

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.ui2.TimePickerDialog
import app.ui2.stringResource

internal class AddDeviceButtonContent(
    private val screen: SpeakerGroupController,
    private val kind: Int
) : @Composable (Any) -> Unit {
    @Composable
    override fun invoke(scope: Any) {
        // The scope argument is ignored; the tap goes to goToAddDevice.
        TimePickerDialog.AddDeviceButton(
            screen::goToAddDevice,
            Modifier.padding(horizontal = Dimens.horizontalPadding),
            stringResource(R.string.dummy_add_device)
        )
    }
}
