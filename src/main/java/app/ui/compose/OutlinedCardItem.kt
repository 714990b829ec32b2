/*
 * Lays out one clickable list row: an optional leading slot, then a column with a title and an
 * optional subtitle. The constructor captures all display data, and body is a ColumnScope lambda
 * that a caller places inside its own Column. Selection switches both text lines to the theme's
 * selected colors. Clicks reach onClick only while the row is not selected, so tapping the current
 * selection does nothing.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ui2.AppTheme
import app.ui.clickableItem
import app.tokens.Dimens

class OutlinedCardItem(
    private val isSelected: Boolean,
    private val onClick: () -> Unit,
    private val leadingContent: (@Composable BoxScope.() -> Unit)?,
    private val containerColor: Color,
    private val title: String,
    private val titleMaxLines: Int,
    private val titleStyle: TextStyle,
    private val subtitle: String?,
    private val subtitleColor: Color,
    private val subtitleMaxLines: Int,
    private val subtitleStyle: TextStyle
) {

    /**
     * Reads leadingContent into a local so the null check and the call inside the Box use the same
     * captured value.
     */
    val body: @Composable ColumnScope.() -> Unit = {
        val content = leadingContent
        val modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickableItem { if (!isSelected) onClick() }

        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no leading content, no Box is emitted and spacedBy adds no gap, so the text
            // column starts at the row's leading edge.
            if (content != null) {
                Box(contentAlignment = Alignment.Center) {
                    content()
                }
            }
            // weight(1f) gives the column all the width left after the leading box, so long text
            // is limited by titleMaxLines inside that space.
            Column(modifier = Modifier.weight(1f)) {
                // When not selected, the title is drawn in containerColor. When selected, it uses
                // the theme's selectedText color.
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    color = if (isSelected) AppTheme.colors.selectedText else containerColor,
                    maxLines = titleMaxLines,
                    style = titleStyle
                )
                // A null subtitle leaves only the title line, and subtitleColor, subtitleMaxLines
                // and subtitleStyle are then unused.
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        modifier = Modifier.fillMaxWidth(),
                        color = if (isSelected) AppTheme.colors.selectedSubtext else subtitleColor,
                        maxLines = subtitleMaxLines,
                        style = subtitleStyle
                    )
                }
            }
        }
    }
}
