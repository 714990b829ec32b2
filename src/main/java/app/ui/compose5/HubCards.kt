package app.ui.compose5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.AppText
import app.ui2.AppTheme
import com.selravik.system2.R

/** The settings card of the home's hub: its [name], "Offline" below it while [disconnected], and the chevron; a tap calls [onClick]. */
@Composable
fun HubCard(modifier: Modifier = Modifier, disconnected: Boolean, name: String, onClick: () -> Unit) {
    val colors = AppTheme.colors
    OutlinedCard(onClick = onClick, modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(Dimens.itemPadding),
            horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                AppText(text = name, color = colors.textPrimary, style = LocalAppTypography.current.title.regular)
                if (disconnected) {
                    AppText(text = stringResource(R.string.offline), color = colors.error, style = LocalAppTypography.current.body.small)
                }
            }
            // The chevron the settings rows end with (as SettingsRow draws it).
            Icon(painter = painterResource(2131231133), contentDescription = null, tint = colors.textPrimary)
        }
    }
}

/** The settings card shown when the account has no hub: the add icon beside [title]; a tap calls [onClick]. */
@Composable
fun AddHubCard(title: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val colors = AppTheme.colors
    OutlinedCard(onClick = onClick, modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(Dimens.itemPadding),
            horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(Icons.Filled.Add, contentDescription = null, tint = colors.accent)
            AppText(text = title, color = colors.textPrimary, style = LocalAppTypography.current.title.regular)
        }
    }
}
