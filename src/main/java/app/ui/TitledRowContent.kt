/*
 * Lays out a row of a leading slot, a title, an optional subtitle and a trailing slot in a
 * ConstraintLayout. The leading and trailing boxes are pinned to the start and end and centred
 * vertically. The title and subtitle fill the width between them, with item spacing on each side.
 * The title's placement comes from a remembered ConstraintBlock, and the subtitle's is written
 * inline with the same horizontal links.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.tokens.Dimens
import app.ui.modifier.noRippleClickable
import app.ui2.AppTheme

/**
 * onClick is attached only to the leading box. The two text modifiers are chained after
 * constrainAs, so they add to the placement rather than replace it.
 */
@Composable
internal fun TitledRowContent(
    title: String,
    subtitle: String?,
    titleModifier: Modifier,
    subtitleModifier: Modifier,
    titleMaxLines: Int,
    subtitleMaxLines: Int,
    titleStyle: TextStyle,
    subtitleStyle: TextStyle,
    onClick: () -> Unit,
    leading: @Composable () -> Unit,
    trailing: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(modifier = modifier) {
        // subtitleRef is created even when no subtitle is shown. The title's block then ignores it
        // and links to the parent's bottom.
        val (leadingRef, titleRef, subtitleRef, trailingRef) = createRefs()

        Box(
            modifier = Modifier
                .constrainAs(leadingRef) {
                    // Linking both top and bottom to the parent centres the leading box vertically
                    // in the row.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                }
                .noRippleClickable(onClick),
        ) {
            leading()
        }

        // The title sits between the leading and trailing slots and above the subtitle when one is shown.
        @Suppress("UNCHECKED_CAST")
        val titleConstraints = remember(leadingRef, trailingRef, subtitle, subtitleRef) {
            // Kind 0 picks the layout branch of invoke.
            ConstraintBlock(leadingRef, trailingRef, subtitle, subtitleRef, 0)
        } as ConstrainScope.() -> Unit
        Text(
            text = title,
            modifier = Modifier.constrainAs(titleRef, titleConstraints).then(titleModifier),
            maxLines = titleMaxLines,
            style = titleStyle,
        )

        if (subtitle != null) {
            // The subtitle's top follows the title's bottom, and the title's bottom links to the
            // subtitle's top. Together they stack the two texts as one vertical pair.
            Text(
                text = subtitle,
                modifier = Modifier
                    .constrainAs(subtitleRef) {
                        top.linkTo(titleRef.bottom)
                        start.linkTo(leadingRef.end, margin = Dimens.itemSpacing)
                        end.linkTo(trailingRef.start, margin = Dimens.itemSpacing)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                    }
                    .then(subtitleModifier),
                color = AppTheme.colors.textSecondary,
                maxLines = subtitleMaxLines,
                style = subtitleStyle,
            )
        }

        // The trailing box mirrors the leading one at the end edge and centres its own content.
        Box(
            modifier = Modifier.constrainAs(trailingRef) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end)
            },
            contentAlignment = Alignment.Center,
        ) {
            trailing()
        }
    }
}
