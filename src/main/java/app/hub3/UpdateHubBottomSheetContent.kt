/*
 * Composes straight into the caller's ColumnScope, so spacing, padding and scrolling come from the
 * enclosing Column. Title, body and button labels arrive as resolved strings, while bullets arrive
 * as resource ids and are resolved here. Both click callbacks are passed through unchanged to the
 * buttons.
 */
package app.hub3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.ui.buttons.style.SecondaryButtonStyle
import app.tokens.Dimens
import app.tokens.LocalSkapaTypesets
import app.ui2.AppTheme
import app.ui2.StudioButton
import app.ui2.annotatedStringResource

// Content of the update hub bottom sheet: optional header, title, body, one row per bullet text and the buttons.
@Composable
internal fun ColumnScope.UpdateHubBottomSheetContent(
    header: (@Composable () -> Unit)?,
    title: String,
    body: String,
    bulletTextIds: List<Int>,
    secondaryButtonText: String?,
    primaryButtonText: String,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    // A null header emits nothing, so the title becomes the first child.
    header?.invoke()

    Text(
        text = title,
        style = LocalSkapaTypesets.current.heading.medium
    )
    Text(
        text = body,
        color = AppTheme.colors.textSecondary,
        style = LocalSkapaTypesets.current.body.regular
    )

    // An empty list adds no rows; each id yields a full-width row with the icon and text spaced by
    // spacingSmall and vertically centred.
    bulletTextIds.forEach { textId ->
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // contentDescription is null, so accessibility services get no label for the icon and
            // read only the bullet text.
            Icon(
                painter = painterResource(2131231606),
                contentDescription = null,
                modifier = Modifier.size(Dimens.iconSizeSmall)
            )
            // The text is resolved from the id with annotatedStringResource, unlike title and
            // body, which are plain Strings.
            Text(
                text = annotatedStringResource(textId),
                color = AppTheme.colors.textSecondary,
                style = LocalSkapaTypesets.current.body.regular
            )
        }
    }

    // The secondary button is added only when it has text; without it, onSecondaryClick is never
    // reachable.
    if (secondaryButtonText != null) {
        StudioButton(
            text = secondaryButtonText,
            modifier = Modifier.fillMaxWidth(),
            style = SecondaryButtonStyle,
            onClick = onSecondaryClick
        )
    }

    // The primary button is always present, always last and uses the default style.
    StudioButton(
        text = primaryButtonText,
        modifier = Modifier.fillMaxWidth(),
        onClick = onPrimaryClick
    )
}
