package app.devices.onboarding

import androidx.compose.runtime.Composable
import app.ui.components.ItemStyleAlt
import app.ui.components.ItemStyleDefault

/**
 * The option row in the form the hub e-mail step calls it (HubEmailVerifyScreen): a [selected] row
 * is drawn emphasised (as ShortcutSuggestionsContent picks its row style); [enabled] shows the
 * title, as app.ui2.LabeledOptionRow's (isEnabled, value) form does.
 */
@Composable
fun LabeledOptionRow(label: String, selected: Boolean, enabled: Boolean = true, onClick: () -> Unit) =
    app.ui2.LabeledOptionRow(
        label = label,
        showTitle = enabled,
        style = if (selected) ItemStyleAlt else ItemStyleDefault,
        onClick = onClick,
    )
