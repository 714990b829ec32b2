/*
 * Draws a selectable card's content as one row: a clickable icon badge, a title with an optional
 * subtitle, and optional trailing content. Clicks come from ClickableModifier instances plugged
 * into `Modifier.composed`, with the selected flag passed as their enabled value. The same flag
 * picks theme colors for the text and goes into the badge state. The three-argument bridge lets a
 * ComposableLambda run this class with its composer, and the bridge then calls the typed invoke.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui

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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.badges.IconBadgeState
import app.tokens.Dimens
import app.ui.common.IconBadge
import app.ui2.AppTheme

public class SelectableCardContent(private val selected: Boolean, private val onClick: () -> Unit, private val trailingContent: (@Composable BoxScope.() -> Unit)?, private val count: Int, private val checked: Boolean, private val textColor: Color, private val title: String, private val titleMaxLines: Int, private val titleStyle: TextStyle, private val subtitle: String?, private val subtitleColor: Color, private val subtitleMaxLines: Int, private val subtitleStyle: TextStyle) : @Composable (ColumnScope) -> Unit {

    /**
     * The erased form a ComposableLambda calls its body by (receiver, composer, changed): the compose
     * compiler gives this class no such bridge, so the body runs from here with the given composer.
     */
    operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        invokeComposableForResult(p2 as Composer) { invoke(p1 as ColumnScope) }

    @Composable
    override fun invoke(cardScope: ColumnScope) {
        // The whole row gets a kind 0 click modifier, so taps on it are routed through
        // GuardedClick with onClick and the selected flag.
        Row(
            modifier = Modifier.Companion.fillMaxWidth().wrapContentHeight()
                .composed(factory = ClickableModifier(selected, onClick, 0) as @Composable Modifier.() -> Modifier),
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacingM),
            verticalAlignment = Alignment.CenterVertically
        )
        {
            // The badge box carries its own kind 1 modifier with the same onClick and selected
            // flag, nested inside the row's modifier.
            Box(Modifier.Companion.composed(factory = ClickableModifier(selected, onClick, 1) as @Composable Modifier.() -> Modifier)) {
                IconBadge(IconBadgeState(count, selected, checked))
            }

            // weight(1f) gives the text column the width left after the badge and the trailing
            // box, so a long title is held to titleMaxLines instead of pushing those out.
            Column(Modifier.Companion.weight(1f)) {
                // When selected, the theme's selected text color replaces the passed textColor;
                // the subtitle follows the same rule below.
                val color= (if (selected)AppTheme.colors.textSelected else textColor)

                Text(
                    title,
                    Modifier.Companion.fillMaxWidth(),
                    color,
                    maxLines = titleMaxLines,
                    style = titleStyle
                )

                // A null subtitle draws nothing, so the column holds only the title.
                if (subtitle != null) {
                    val color2= if (selected)AppTheme.colors.textSecondarySelected else subtitleColor
                    Text(
                        subtitle,
                        Modifier.Companion.fillMaxWidth(),
                        color2,
                        maxLines = subtitleMaxLines,
                        style = subtitleStyle
                    )
                }
            }

            if (trailingContent != null) {
                Box(contentAlignment = Alignment.Center) {
                    // Called with the Box's scope as receiver, so the trailing content can place
                    // itself inside the centered box.
                    trailingContent.invoke(this)
                }
            }
        }
    }
}
