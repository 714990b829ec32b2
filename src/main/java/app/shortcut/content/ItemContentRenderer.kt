/*
 * Draws the content of one lazy list item from a title, an optional subtitle and a layout mode.
 * ScreenContentBuilder creates it and calls invoke inside a list item, passing that item's
 * LazyItemScope, which the animated branch needs to fill the parent's width.
 */
package app.shortcut.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.components.TitleDescriptionItem
import app.tokens.Dimens
import app.tokens.LocalTypography
import app.ui2.AppTheme
import app.ui2.RawAnimation

/**
 * Renders a list item: mode 0 uses the shared title/description item,
 * any other mode shows an animation above the title and optional subtitle.
 */
class ItemContentRenderer(
    private val titleText: String,
    private val subtitleText: String?,
    private val layoutMode: Int,
) {
    /**
     * Must be called during composition inside a lazy item, because fillParentMaxWidth is only
     * reachable through the LazyItemScope passed in.
     */
    @Composable
    fun invoke(scope: LazyItemScope) {
        // Only the exact value 0 picks the shared item; ScreenContentBuilder passes 0 or 1, but
        // any other value here also draws the animated layout.
        if (layoutMode == 0) {
            // Passes null as the first argument, then the title and the nullable subtitle
            // unchanged.
            TitleDescriptionItem(null, titleText, subtitleText)
        } else {
            Row(
                modifier = with(scope) { Modifier.fillParentMaxWidth(1.0f) },
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(1.0f).padding(horizontal = Dimens.horizontalPadding),
                    verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The box is sized by a dimension resource and centered, so the animation
                    // keeps that fixed size whatever the title length.
                    Box(
                        modifier = Modifier
                            .size(dimensionResource(2131166172))
                            .align(Alignment.CenterHorizontally),
                    ) {
                        RawAnimation(
                            Modifier.padding(start = Dimens.iconPadding, top = Dimens.iconPadding),
                            0.0f,
                            2131951636,
                            true,
                            false,
                            null,
                            1,
                            null,
                        )
                    }
                    Text(
                        text = titleText,
                        style = LocalTypography.current.heading.style,
                    )
                    // With a null subtitle no second text is drawn, so the column holds only the
                    // animation and the title.
                    if (subtitleText != null) {
                        Text(
                            text = subtitleText,
                            color = AppTheme.colors.textSecondary,
                            style = LocalTypography.current.body.style,
                        )
                    }
                }
            }
        }
    }
}
