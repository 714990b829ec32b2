package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.callbacks.ConsentActions
import app.studio.TopBar
import app.studio.TopBarLayout
import app.tokens.LocalAppTypography
import com.selravik.system2.R
import settings.HeaderConfig

// The energy data consent banner's pieces (StateBanner in ConsentStateBanner.kt), as EnergyConsentScreen draws them.

/** A top bar's back arrow; a tap calls [onClick] ([BackButton]). */
@Composable
fun TopBarBackButton(onClick: () -> Unit) = BackButton(onClick)

/** The room a screen keeps under its list for the bottom bar (a bar of one button: 80 dp). */
@Composable
fun bottomBarHeight(): Dp = 80.dp

/**
 * The list screen under [topBar] whose first row is the [header]'s switch row (a tap runs its action while the header
 * is enabled), then [content] ([TopBarLayout.TopBarWithInsets]).
 */
@Composable
fun TopBarLayout.TopBar(
    topBar: TopBar,
    header: HeaderConfig,
    contentPadding: PaddingValues,
    verticalArrangement: Arrangement.Vertical,
    content: LazyListScope.() -> Unit,
) = TopBarWithInsets(topBar = topBar, contentPadding = contentPadding, verticalArrangement = verticalArrangement) {
    item(key = "header") {
        val row = header.item
        Row(
            Modifier.fillMaxWidth().clickable(enabled = header.enabled, onClick = row.onClick),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(row.title, Modifier.weight(1f), style = LocalAppTypography.current.body.regular)
            Switch(checked = row.checked, onCheckedChange = { row.onClick() }, enabled = header.enabled)
        }
    }
    content()
}

/**
 * The consent's rows: what is collected and why; while no answer is given ([energyConsent] null), Allow and Don't
 * allow ([ConsentActions.onAccept] / [ConsentActions.onDecline]).
 */
fun LazyListScope.consentItems(energyConsent: Boolean?, actions: ConsentActions) {
    item(key = "consent_title") {
        Text(stringResource(R.string.energy_consent_title), style = LocalAppTypography.current.heading.regular)
    }
    item(key = "consent_body") {
        Text(stringResource(R.string.energy_consent_body), style = LocalAppTypography.current.body.regular)
    }
    if (energyConsent == null) {
        item(key = "consent_answer") {
            Button(onClick = actions::onAccept, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.energy_consent_accept)) }
            TextButton(onClick = actions::onDecline, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.energy_consent_decline)) }
        }
    }
}

/** The question before the consent is withdrawn, shown while [show]: OK calls [onConfirm], Cancel and dismissing [onDismiss]. */
@Composable
fun ConsentDialog(show: Boolean, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    if (!show) return
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.energy_consent_withdraw_title)) },
        text = { Text(stringResource(R.string.energy_consent_withdraw_body)) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.dialog_button_ok)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.dialog_button_cancel)) } },
    )
}
