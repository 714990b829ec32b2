@file:JvmMultifileClass
@file:JvmName("LocationDialogs")

package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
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
import app.tokens.AppShapes
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui.components.IconStyle
import app.ui.components.ItemStyleAlt
import com.selravik.system2.R

// The contents of the dialogs in LocationDialogs.kt (the sun trigger's location, delete and reassign
// questions, the info and notice dialogs) and the small pieces the experimental-features rows use.

/** A dialog's panel: [title] (when given) and [text] on the surface, then its buttons ([buttons]). */
@Composable
private fun DialogPanel(modifier: Modifier, title: String?, text: String, buttons: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = modifier.fillMaxWidth().background(appColors().surface, AppShapes.card).padding(Dimens.Medium),
        verticalArrangement = Arrangement.spacedBy(Dimens.Small),
    ) {
        if (title != null) Text(text = title, style = LocalAppTypography.current.title.regular, color = appColors().textPrimary)
        Text(text = text, style = LocalAppTypography.current.body.regular, color = appColors().textSecondary)
        buttons()
    }
}

/** The second button of a dialog: outlined, full width. */
@Composable
private fun DialogSecondaryButton(text: String, onClick: () -> Unit) =
    ChipButton(text = text, modifier = Modifier.fillMaxWidth(), style = ItemStyleAlt, onClick = onClick)

/** Asks before a trigger is deleted: Delete calls [onDeleteConfirm], Cancel [onDismissed]. */
@Composable
fun DeleteConfirmationContent(modifier: Modifier, onDismissed: () -> Unit, onDeleteConfirm: () -> Unit) =
    DialogPanel(modifier, stringResource(R.string.location_dialog_delete_title), stringResource(R.string.location_dialog_delete_text)) {
        PrimaryButton(text = stringResource(R.string.location_dialog_delete), onClick = onDeleteConfirm)
        DialogSecondaryButton(stringResource(R.string.cancel), onDismissed)
    }

/**
 * Asks to share the hub's location: Share location calls [onShareLocation] and shows progress while
 * [isSaving] (the location is being saved); Cancel calls [onDismissed].
 */
@Composable
fun ShareLocationContent(modifier: Modifier, isSaving: Boolean, onDismissed: () -> Unit, onShareLocation: () -> Unit) =
    DialogPanel(modifier, stringResource(R.string.location_dialog_share_title), stringResource(R.string.location_dialog_share_text)) {
        PrimaryButton(text = stringResource(R.string.location_dialog_share), isLoading = isSaving, onClick = onShareLocation)
        DialogSecondaryButton(stringResource(R.string.cancel), onDismissed)
    }

/** A notice that something went wrong, closed with OK ([onDismissed]). */
@Composable
fun DismissibleDialogContent(modifier: Modifier, onDismissed: () -> Unit) =
    DialogPanel(modifier, null, stringResource(R.string.error_generic)) {
        PrimaryButton(text = stringResource(R.string.ok), onClick = onDismissed)
    }

/** Location access is off: Go to settings calls [onGoToSettingsClicked]. */
@Composable
fun GoToSettingsContent(modifier: Modifier, onGoToSettingsClicked: () -> Unit) =
    DialogPanel(modifier, stringResource(R.string.location_dialog_settings_title), stringResource(R.string.location_dialog_settings_text)) {
        PrimaryButton(text = stringResource(R.string.location_dialog_go_to_settings), onClick = onGoToSettingsClicked)
    }

/** About location sharing, closed with OK ([onDismissed]). */
@Composable
fun InfoDialogContent(modifier: Modifier, onDismissed: () -> Unit) =
    DialogPanel(modifier, stringResource(R.string.help_location_sharing_title), stringResource(R.string.help_location_sharing_body)) {
        PrimaryButton(text = stringResource(R.string.ok), onClick = onDismissed)
    }

/** The location permission is needed: Go to settings calls [onGoToSettings], Cancel [onDismissed]. */
@Composable
fun SettingsRequiredContent(modifier: Modifier, onDismissed: () -> Unit, onGoToSettings: () -> Unit) =
    DialogPanel(modifier, stringResource(R.string.location_dialog_settings_title), stringResource(R.string.location_dialog_required_text)) {
        PrimaryButton(text = stringResource(R.string.location_dialog_go_to_settings), onClick = onGoToSettings)
        DialogSecondaryButton(stringResource(R.string.cancel), onDismissed)
    }

/** The button already starts another scene: Reassign calls [onReassignConfirm], Cancel [onDismissed]. */
@Composable
fun ReassignConfirmationContent(modifier: Modifier, onDismissed: () -> Unit, onReassignConfirm: () -> Unit) =
    DialogPanel(modifier, stringResource(R.string.location_dialog_reassign_title), stringResource(R.string.location_dialog_reassign_text)) {
        PrimaryButton(text = stringResource(R.string.location_dialog_reassign), onClick = onReassignConfirm)
        DialogSecondaryButton(stringResource(R.string.cancel), onDismissed)
    }

/** A notice line in a card (an unavailable feature ...): small text in the warning colour. */
@Composable
fun NoticeText(text: String, modifier: Modifier = Modifier) =
    Text(text = text, modifier = modifier, style = LocalAppTypography.current.body.small, color = appColors().warning)

/** A full-width row that is one button: [content] in a row kept [contentPadding] from its edges; a tap calls [onClick]. */
@Composable
fun ListItemButton(modifier: Modifier = Modifier, onClick: () -> Unit, contentPadding: PaddingValues, content: @Composable RowScope.() -> Unit) =
    Row(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick).padding(contentPadding),
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )

/** The experimental-features entry: its title and an arrow at the end. */
@Composable
fun RowScope.ExperimentalFeaturesButtonContent() {
    Text(
        text = stringResource(R.string.experimental_features_title),
        modifier = Modifier.weight(1f),
        style = LocalAppTypography.current.body.regular,
        color = appColors().textPrimary,
    )
    Icon(painter = painterResource(R.drawable.ic_chevron_right), contentDescription = null)
}

/** The app switch ([Switch]) in [style] (Subtle in rows). */
@Composable
fun AppSwitch(checked: Boolean, modifier: Modifier = Modifier, enabled: Boolean = true, style: IconStyle, onCheckedChange: ((Boolean) -> Unit)?) =
    Switch(checked = checked, modifier = modifier, enabled = enabled, variant = style, onCheckedChange = onCheckedChange)

/** [ExperimentalFeatureItem] under the JVM name the compiled lambda (app.lanrovik.ScreenContentLambda) calls it by. */
@Composable
@JvmName("showFeatureRow")
fun showFeatureRowAllArgs(feature: app.experimentalfeatures.ExperimentalFeatureUiModel, listener: app.experimentalfeatures.ExperimentalFeatureListener) =
    ExperimentalFeatureItem(feature, listener)
