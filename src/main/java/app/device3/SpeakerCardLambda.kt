/*
 * Compose helpers for a selectable card row and a throttled click modifier. speakerCardContent
 * returns ColumnScope content that draws a label and an icon; their selected semantics and tint
 * follow isSelected, and clicks are ignored while the row is selected. throttledClickable wraps
 * clickable so every click goes through one Throttler kept for the life of the composed modifier.
 */
package app.device3

import com.selravik.system2.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import throttle.Throttler
import app.ui.clickableItem
import app.ui.text.AppTexts
import app.ui2.AppTheme

/** Card content: a clickable row with a label and an icon tinted by [isSelected]. */
internal fun speakerCardContent(
    modifier: Modifier,
    isSelected: Boolean,
    onClick: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    val rowModifier = modifier.wrapContentHeight().fillMaxWidth()
    val onRowClick = remember(isSelected, onClick) {
        { if (!isSelected) onClick() }
    }
    Row(
        modifier = rowModifier.clickableItem(onRowClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label's selected semantics mirror isSelected, so accessibility services report the
        // same state that the tint shows.
        AppTexts.body.Label(
            text = stringResource(2132017969),
            semantics = { selected = isSelected },
        )
        // Primary when selected, secondary otherwise; SrcIn keeps the drawable's shape and
        // replaces its colors with this tint.
        val tintColor = if (isSelected) {
            AppTheme.colors.primary
        } else {
            AppTheme.colors.secondary
        }
        Image(
            painter = painterResource(R.drawable.ui2_group_vertical_circle_fill),
            contentDescription = null,
            colorFilter = ColorFilter.tint(tintColor, BlendMode.SrcIn),
        )
    }
}

/** Clickable whose clicks are passed through a remembered [Throttler]. */
internal fun Modifier.throttledClickable(
    enabled: Boolean,
    onClick: () -> Unit,
): Modifier = composed {
    // remember keeps one Throttler per composed instance, so its state survives recomposition
    // instead of resetting.
    val throttler = remember { Throttler() }
    // Keyed on onClick so a new lambda replaces the cached wrapper rather than calling a stale
    // one.
    val throttledOnClick = remember(throttler, onClick) {
        { throttler.throttle(onClick) }
    }
    this@throttledClickable.clickable(enabled = enabled, onClick = throttledOnClick)
}
