package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.R

// The scene's entries that add a trigger (app.navigation.destinations.SceneActionsContent): the same plus icon and
// label as a list row or as a card; a tap calls onClick.

/** The add-trigger entry as a list row. */
@Composable
fun AddTriggerRow(onClick: () -> Unit) = Row(
    modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(Dimens.medium),
    horizontalArrangement = Arrangement.spacedBy(Dimens.mediumSpacing),
    verticalAlignment = Alignment.CenterVertically,
) {
    AddTriggerLabel()
}

/** The add-trigger entry as a card. */
@Composable
fun AddTriggerCard(onClick: () -> Unit) = ClickableCard(onClick = onClick) {
    Row(horizontalArrangement = Arrangement.spacedBy(Dimens.mediumSpacing), verticalAlignment = Alignment.CenterVertically) {
        AddTriggerLabel()
    }
}

/** The plus icon in the accent colour and the "Add trigger" label. */
@Composable
private fun RowScope.AddTriggerLabel() {
    Icon(painterResource(R.drawable.ic_add), contentDescription = null, tint = AppTheme.colors.accent)
    Text(stringResource(R.string.add_trigger), color = AppTheme.colors.textPrimary, style = LocalAppTypography.current.body.regular)
}
