/*
 * Draws one row of a power-on settings list, with no state of its own. The whole row and its radio
 * toggle both report a pick through onSelect. The title comes from the setting's label resource. A
 * trailing info icon has its own tap target for onInfoClick. The toggle shows only what the caller
 * passes in as selected.
 */
package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.ui2.AppTheme
import app.ui2.AppText
import app.ui2.RadioToggle
import com.selravik.system2.R
import com.selravik.system2.legacy_core.model.PowerOnSetting

/**
 * One power-on setting in the power-on selection sheet: a radio button and the setting's title
 * (a tap anywhere selects it, [onSelect]), and an info icon that opens the setting's learn-more
 * page ([onInfoClick]).
 */
@Composable
fun PowerOnOptionRow(
    setting: PowerOnSetting,
    selected: Boolean,
    onSelect: () -> Unit,
    onInfoClick: () -> Unit,
) {
    // clickable comes before padding, so the vertical padding is part of the tap area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onSelect)
            .padding(vertical = Dimens.spaceS),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioToggle(checked = selected, onClick = onSelect)
        // weight(1f) gives the title the width left over by the toggle and icon, which keeps the
        // icon at the row's end.
        AppText(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = Dimens.spaceM),
            text = stringResource(powerOnSettingTitleRes(setting)),
        )
        // The icon's own clickable takes taps on it, so they call onInfoClick without selecting
        // the row.
        Image(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = null,
            modifier = Modifier.clickable(onClick = onInfoClick),
            colorFilter = ColorFilter.tint(AppTheme.colors.iconEnabled),
        )
    }
}
