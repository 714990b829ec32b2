/*
 * Lays out an outlined card's body as a ColumnScope extension: a clickable header row, then a
 * divider and an animated progress section that both follow showDivider. The selected flag swaps
 * the passed icon, title and subtitle colours for the theme's selected colours. It also feeds the
 * remembered click handlers of both the row and the icon box. Progress values and their callback
 * go straight through to ProgressSection.
 */
package app.ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ui2.AppDivider as LineDivider
import app.ui2.appColors
import androidx.compose.ui.res.painterResource as iconPainter
import app.design.selectableClick
import app.tokens.Dimens
import app.icons.IconStatus
import app.layout.DividerOrientation
import app.widgets.IconStatusIndicator

/**
 * Content of an outlined card container: icon, title with optional subtitle, an optional
 * trailing slot and, while [showDivider] is set, a divider followed by the progress section.
 */
@Composable
fun ColumnScope.OutlinedCardBody(
    title: String,
    subtitle: String?,
    @DrawableRes icon: Int,
    iconColor: Color,
    titleColor: Color,
    subtitleColor: Color,
    progressColor: Color,
    titleMaxLines: Int,
    subtitleMaxLines: Int,
    titleStyle: TextStyle,
    subtitleStyle: TextStyle,
    selected: Boolean,
    showDivider: Boolean,
    isDisabled: Boolean,
    progress: Float,
    onObtainProgress: (Float) -> Unit,
    onClick: () -> Unit,
    onOptionClick: (@Composable BoxScope.() -> Unit)?
) {
    // The inner Column stacks the divider and progress section below the header row.
    Column {
        // The whole row is clickable. Remembering the SelectionClick keyed on selected and onClick
        // rebuilds it only when one of them changes, not on every recomposition.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.cardPadding)
                .padding(top = Dimens.cardPadding, bottom = Dimens.itemSpacing)
                .wrapContentHeight()
                .selectableClick(remember(selected, onClick) { SelectionClick(selected, onClick, 1) }),
            horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon box gets its own handler built from the same inputs, with a different last
            // argument than the row's.
            Box(
                modifier = Modifier
                    .selectableClick(remember(selected, onClick) { SelectionClick(selected, onClick, 2) })
            ) {
                // A null contentDescription keeps the icon from being announced on its own.
                // Selection overrides iconColor.
                Icon(
                    painter = iconPainter(icon),
                    contentDescription = null,
                    tint = if (selected) appColors().selectedContent else iconColor
                )
                // isDisabled reaches only this indicator, as the inverted enabled flag. The click
                // handlers above are wired either way.
                IconStatusIndicator(IconStatus(icon, selected, !isDisabled))
            }

            // weight(1f) gives the text column whatever width is left after the icon and the
            // optional trailing slot.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    color = if (selected) appColors().selectedContent else titleColor,
                    maxLines = titleMaxLines,
                    style = titleStyle
                )
                // A null subtitle drops the second line, while an empty string still renders it.
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        modifier = Modifier.fillMaxWidth(),
                        color = if (selected) appColors().selectedContentSecondary else subtitleColor,
                        maxLines = subtitleMaxLines,
                        style = subtitleStyle
                    )
                }
            }

            // The slot is composed inside a centred Box, so the caller supplies only its content.
            if (onOptionClick != null) {
                Box(contentAlignment = Alignment.Center) {
                    onOptionClick()
                }
            }
        }
        // The divider appears and disappears instantly, while the progress section below animates
        // in and out.
        if (showDivider) {
            LineDivider(Modifier, DividerOrientation.Horizontal)
        }

        AnimatedVisibility(visible = showDivider) {
            // progress and onObtainProgress are passed unchanged to ProgressSection.
            ProgressSection(progress, progressColor, onObtainProgress)
        }
    }
}
