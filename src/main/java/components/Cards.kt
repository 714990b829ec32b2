@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.ui2.ClickableCard

/** Cards in the compiled call form the hand-lowered lists use. */
object Cards {

    /**
     * [ClickableCard] in its compiled form: modifier (bit 0 of [defaults]), [onClick],
     * [contentPadding] (bit 2), border colour (a packed [Color], bit 3), border width in dp (bit 4),
     * [enabled] (bit 5), corner shape (bit 6) and the [content] slot (box scope, composer, changed);
     * a value whose bit is set takes ClickableCard's default.
     */
    @JvmStatic
    fun clickableCard(
        modifier: Modifier?,
        onClick: Function0<*>?,
        contentPadding: PaddingValues?,
        borderColor: Long,
        borderWidth: Float,
        enabled: Boolean,
        shape: Shape?,
        content: (BoxScope, Composer, Int) -> Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val click: (() -> Unit)? = onClick?.let { { it() } }
        invokeComposable(composer) {
            val cardContent: @androidx.compose.runtime.Composable BoxScope.() -> Unit = { content(this, currentComposer, 0) }
            val cardModifier = if (given(0) && modifier != null) modifier else Modifier
            val padding = if (given(2) && contentPadding != null) contentPadding else null
            when {
                given(3) || given(4) || given(5) || given(6) -> ClickableCard(
                    modifier = cardModifier,
                    onClick = click,
                    contentPadding = padding ?: PaddingValues(app.tokens.Dimens.large),
                    borderColor = if (given(3)) Color(borderColor.toULong()) else app.ui2.AppTheme.colors.outline,
                    borderWidth = if (given(4)) Dp(borderWidth) else app.tokens.BorderWidths.thick,
                    enabled = if (given(5)) enabled else true,
                    cornerRadius = if (given(6) && shape != null) shape else app.tokens.ShapeTokens.card,
                    content = cardContent,
                )
                padding != null -> ClickableCard(modifier = cardModifier, onClick = click, contentPadding = padding, content = cardContent)
                else -> ClickableCard(modifier = cardModifier, onClick = click, content = cardContent)
            }
        }
    }

    /** [clickableCard] under the name the air quality metric card calls it by. */
    @JvmStatic
    fun ClickableCard(
        modifier: Modifier?,
        onClick: Function0<*>?,
        contentPadding: PaddingValues?,
        borderColor: Long,
        borderWidth: Float,
        enabled: Boolean,
        shape: Shape?,
        content: (BoxScope, Composer, Int) -> Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = clickableCard(modifier, onClick, contentPadding, borderColor, borderWidth, enabled, shape, content, composer, changed, defaults)
}
