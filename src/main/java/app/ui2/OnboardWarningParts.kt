package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.tokens.Dimens
import app.ui.components.ItemStyleAlt
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.OnboardWarning

// The parts of the add-device warning screen (showOnboardWarning in SceneTriggerKt.kt): the same
// warning the add-device activity's sheet shows (OnboardWarningSheet), as a full screen.

/** The warning screen's top bar: back ([onBackClick]) and close ([onDismissClick]), no title. */
@Composable
fun OnboardWarningTopBar(onBackClick: () -> Unit, onDismissClick: () -> Unit) =
    EmptyTitleTopBar(onBack = onBackClick, onClose = onDismissClick)

/**
 * The warning's two buttons: its consent button calls [onAcceptClick], its no-consent button
 * [onDismissClick]. Without a warning there are no buttons.
 */
@Composable
fun OnboardWarningButtons(warning: OnboardWarning?, onDismissClick: () -> Unit, onAcceptClick: () -> Unit) {
    if (warning == null) return
    Column(
        modifier = Modifier.fillMaxWidth().padding(Dimens.Medium),
        verticalArrangement = Arrangement.spacedBy(Dimens.Small),
    ) {
        PrimaryButton(text = stringResource(warning.consentTextButtonResId), onClick = onAcceptClick)
        ChipButton(
            text = stringResource(warning.noConsentTextButtonResId),
            modifier = Modifier.fillMaxWidth(),
            style = ItemStyleAlt,
            onClick = onDismissClick,
        )
    }
}

/** The warning's list: its icon (when it has one) and title, then one row per warning card (icon, title, text). */
fun LazyListScope.onboardWarningItems(warning: OnboardWarning?) {
    if (warning == null) return
    item {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.Medium),
            verticalArrangement = Arrangement.spacedBy(Dimens.Small),
        ) {
            warning.iconResInd?.let { Image(painterResource(it), contentDescription = null, modifier = Modifier.size(48.dp)) }
            Text(stringResource(warning.titleResId), style = MaterialTheme.typography.headlineSmall)
        }
    }
    items(warning.warningCards) { card ->
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.Medium, vertical = Dimens.Small),
            horizontalArrangement = Arrangement.spacedBy(Dimens.Small),
        ) {
            card.iconResInd?.let { Image(painterResource(it), contentDescription = null, modifier = Modifier.size(32.dp)) }
            Column {
                Text(stringResource(card.titleResId), style = MaterialTheme.typography.titleSmall)
                Text(stringResource(card.warningResId), style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
