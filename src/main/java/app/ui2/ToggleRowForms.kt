package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import com.selravik.system2.R

/**
 * The end-trigger checkbox row ([ToggleRow]) as a display of [checked] (RegionDialogs.showToggle):
 * no callback, so a tap changes nothing; greyed out while not [enabled].
 */
@Composable
fun ToggleRow(checked: Boolean, enabled: Boolean) {
    CheckboxWithViewMore(
        label = stringResource(R.string.end_trigger_checkbox_label),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.paddingMedium)
            .padding(vertical = Dimens.paddingSmall)
            .alpha(if (enabled) 1f else 0.4f),
        checked = checked,
        onCheckedChange = {},
    )
}
