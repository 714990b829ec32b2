package app.settings.hub

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.ui2.AppTheme
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.PowerOnSelectionUiState
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.PowerOnRoomsSettingsFragment
import com.selravik.system2.legacy_core.model.PowerOnSetting
import components.powerOnSettingTitleRes

/**
 * The power-on setting of the chosen room or device as one list item (app.devices.onboarding.PowerOnScreenContent
 * mode 1): its name (a tap hands the selection [state] to [onSelect]), then one row per option in [options] with a
 * radio button marked for the current [setting]; picking an option hands it to [onChange]. [host] is the settings
 * screen the item is shown on.
 */
@Composable
fun PowerOnSettingsItem(
    state: PowerOnSelectionUiState,
    options: List<Any?>,
    setting: PowerOnSetting,
    onSelect: (Any?) -> Unit,
    @Suppress("UNUSED_PARAMETER") host: PowerOnRoomsSettingsFragment,
    onChange: (Any?) -> Unit,
) {
    val name = state.device?.deviceName ?: state.room?.roomName.orEmpty()
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            name,
            modifier = Modifier.fillMaxWidth().clickable { onSelect(state) }.padding(Dimens.medium),
            color = AppTheme.colors.textPrimary,
        )
        options.filterIsInstance<PowerOnSetting>().forEach { option ->
            Row(
                modifier = Modifier.fillMaxWidth().clickable { onChange(option) }.padding(horizontal = Dimens.medium),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = option == setting, onClick = { onChange(option) })
                Text(stringResource(powerOnSettingTitleRes(option)))
            }
        }
    }
}
