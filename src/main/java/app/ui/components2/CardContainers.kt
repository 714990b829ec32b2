@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.tokens.AppShapes
import app.tokens.Dimens
import app.ui2.LocalAppColors

/** Cards in the compiled form the lowered screens call them (ScreenSectionsLambda's scene choice cards). */
object CardContainers {
    /**
     * A card ([app.components.CardContainer]'s look) around [content] (a compiled composable lambda of the card's
     * column scope): on [modifier], with [shape] (the card shape), inside padding [contentPadding], the [color] (packed;
     * the card background) and [elevation] dp of shadow. Set bits of [defaults] take a value's default: 0 [modifier],
     * 1 [shape], 2 [contentPadding] (the card's own), 3 [color], 4 [elevation] (none).
     */
    @Suppress("UNCHECKED_CAST")
    fun optionalActionBar(
        modifier: Modifier?, shape: Shape?, contentPadding: PaddingValues?, color: Long, elevation: Float, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val cardShape = if (given(1) && shape != null) shape else AppShapes.medium
        val background = if (given(3) && color != 0L) Color(color.toULong()) else LocalAppColors.current.cardBackground
        val padding = if (given(2) && contentPadding != null) contentPadding else PaddingValues(Dimens.medium)
        // A composable lambda is a function of every arity, which Kotlin's cast to a function type rejects (it takes the
        // first arity the object implements): it is called as the composable lambda it is.
        val body = content as ComposableLambda
        Column(
            (if (given(0) && modifier != null) modifier else Modifier)
                .fillMaxWidth()
                .shadow(if (given(4)) elevation.dp else 0.dp, cardShape)
                .clip(cardShape)
                .background(background)
                .padding(padding),
        ) { body(this, currentComposer, 0) }
    }
}
