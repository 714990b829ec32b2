package energy.settings

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.AppDivider as ItemDivider
import com.selravik.system2.R
import androidx.compose.ui.res.stringResource

/**
 * The energy zone settings list's state items (app.feedback.ConfiguredLambda kind 22: `SettingsItemContent(state, 1)`
 * above the connected meter and energy zone rows, `SettingsItemContent(state, 2)` below them). As the rows
 * already show the zone and the meter page's loading, 1 is the notice that opening the meter's page failed (shown
 * while somethingWentWrong is set), 2 the divider that closes the rows.
 */
fun SettingsItemContent(state: app.zenvevo.ZenveVoState, kind: Int): @Composable (LazyItemScope) -> Unit = {
    if (kind == 1) {
        if (state.somethingWentWrong) {
            Text(
                text = stringResource(R.string.energy_settings_meter_error),
                modifier = Modifier.padding(vertical = 8.dp),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    } else {
        ItemDivider()
    }
}
