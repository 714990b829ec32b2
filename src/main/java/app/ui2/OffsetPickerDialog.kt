package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset

/**
 * The sunrise/sunset offset picker dialog under the name the sun-trigger dialog host calls
 * (UserProfileDialogsKt), drawn by [SunsetOffsetPicker] with the arguments in the same places:
 * [selectedOption] is the list of offsets offered and [offsetOptions] the one currently chosen
 * (the caller's names), [onOffsetSelected] picks one and [onDismiss] closes the dialog.
 */
@Composable
fun showOffsetPicker(
    modifier: Modifier?,
    selectedOption: List<SunsetSunriseOffset>,
    offsetOptions: SunsetSunriseOffset?,
    onOffsetSelected: (SunsetSunriseOffset) -> Unit,
    onDismiss: () -> Unit,
) = SunsetOffsetPicker(modifier, selectedOption, offsetOptions, onOffsetSelected, onDismiss, currentComposer, 0)
