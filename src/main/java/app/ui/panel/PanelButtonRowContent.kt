package app.ui.panel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.ui2.PrimaryButton
import compose2.PanelButton

/**
 * A screen's bottom button bar: [secondary] (when there is one) as an outlined button, then the
 * [primary] action as the filled main button, side by side with equal widths.
 */
@Composable
fun PanelButtonRowContent(primary: PanelButton, modifier: Modifier, secondary: PanelButton?) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
        if (secondary != null) {
            OutlinedButton(
                onClick = { if (!secondary.loading) secondary.onClick() },
                modifier = Modifier.weight(1f),
                enabled = secondary.enabled,
            ) {
                Text(secondary.label)
            }
        }
        PrimaryButton(
            text = primary.label,
            modifier = Modifier.weight(1f),
            enabled = primary.enabled,
            isLoading = primary.loading,
            onClick = primary.onClick,
        )
    }
}
