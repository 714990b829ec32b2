/*
 * Builds two pieces of the scenes tab: a header row with a title and an add button, and a tappable
 * outlined card that lists getting-started steps. Both read their colours from AppTheme.colors
 * during composition, hold no state of their own and hand every action back through callbacks.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.tokens.Dimens
import app.ui.components2.DrawableIcon
import app.ui2.AppText
import app.ui2.AppTheme

// The scenes tab's header and getting-started card (app.dashboard.home.HomeScenesContent).

/** A section's header: [title] and an add button that calls [onAddClick]. */
@Composable
fun SectionHeader(title: String, onAddClick: () -> Unit) {
    val colors = AppTheme.colors
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.contentPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the title all the space the add button leaves, which keeps the button at
        // the row's end.
        AppText(modifier = Modifier.weight(1f), text = title, color = colors.textPrimary)
        IconButton(onClick = onAddClick) {
            Icon(painter = painterResource(R.drawable.ic_add), contentDescription = stringResource(R.string.scene_list_add_scene), tint = colors.textPrimary)
        }
    }
}

/**
 * A getting-started card: [icon] and [title] (with [subtitle] when given), then each step of
 * [steps] (a text resource with its icon resource); a tap on the card calls [onClick]. While
 * [showClose] and [onClose] is given, a close button calls it.
 */
@Composable
fun GettingStartedCard(
    modifier: Modifier,
    icon: DrawableIcon,
    title: String,
    subtitle: String?,
    showClose: Boolean,
    onClose: (() -> Unit)?,
    onClick: () -> Unit,
    steps: List<Pair<Int, Int>>,
) {
    val colors = AppTheme.colors
    // The whole card is clickable; the close button inside handles its own taps, so closing does
    // not also call onClick.
    OutlinedCard(modifier.clickable(onClick = onClick)) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(painter = painterResource(icon.drawableId), contentDescription = null)
                AppText(modifier = Modifier.weight(1f).padding(start = 12.dp), text = title, color = colors.textPrimary)
                // The close button shows only when showClose is true and onClose is non-null;
                // either one alone hides it.
                if (showClose && onClose != null) {
                    IconButton(onClick = onClose) {
                        Icon(painter = painterResource(R.drawable.ic_close), contentDescription = null, tint = colors.textPrimary)
                    }
                }
            }
            // A null subtitle adds no line, and spacedBy leaves no gap for it.
            subtitle?.let { AppText(text = it, color = colors.textSecondary) }
            // Each pair is read as (text resource, icon resource): first is the string id and
            // second the drawable id, so swapping them would load the wrong resource type. An
            // empty list shows no step rows.
            steps.forEach { (textRes, iconRes) ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(painter = painterResource(iconRes), contentDescription = null, tint = colors.textPrimary)
                    AppText(modifier = Modifier.padding(start = 12.dp), text = stringResource(textRes), color = colors.textPrimary)
                }
            }
        }
    }
}
