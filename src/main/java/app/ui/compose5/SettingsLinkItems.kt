@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.tokens.Dimens
import app.tokens.LocalTypography
import app.ui2.AppText
import app.ui2.AppTheme

/**
 * The link rows of the settings lists (data privacy, licences, terms, the home app link), in the
 * form the hand-lowered privacy list calls them: with the composer, its change flags and the mask
 * of the parameters left at their defaults. The callers pass every value, [showArrow] (false when
 * left at its default) included, so the flags are kept for the call's shape and not read.
 */
fun LinkItem(changed: Int, defaults: Int, composer: Composer, onClick: () -> Unit, title: String, showArrow: Boolean) {
    invokeComposable(composer) { LinkRow(null, Modifier, title, showArrow, onClick) }
}

/** A [LinkItem] with the drawable [iconRes] in front of its [title], laid out with [modifier]. */
fun IconLinkItem(
    iconRes: Int,
    changed: Int,
    defaults: Int,
    composer: Composer,
    onClick: () -> Unit,
    modifier: Modifier,
    title: String,
    showArrow: Boolean,
) {
    invokeComposable(composer) { LinkRow(iconRes, modifier, title, showArrow, onClick) }
}

/** One full-width row that calls [onClick] when tapped; the arrow marks a link that opens a screen. */
@Composable
private fun LinkRow(iconRes: Int?, modifier: Modifier, title: String, showArrow: Boolean, onClick: () -> Unit) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = Dimens.contentPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (iconRes != null) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.padding(end = Dimens.contentPadding),
                tint = AppTheme.colors.textPrimary,
            )
        }
        AppText(
            modifier = Modifier.weight(1f),
            text = title,
            color = AppTheme.colors.textPrimary,
            style = LocalTypography.current.body.regular,
        )
        if (showArrow) {
            // The same trailing arrow as the settings rows.
            Icon(
                painter = painterResource(2131231133),
                contentDescription = null,
                tint = AppTheme.colors.textPrimary,
            )
        }
    }
}
