@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package controls

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/** Selectable chips drawn by the lowered blocks with their composer (ComposeLambdaWrapper's suggestion chips). */
object Chips {
    /**
     * A filter chip showing [text], marked while [selected]; a tap calls [onClick]. Set bits of [defaults] take a value's
     * default: 1 [modifier], 2 [enabled] (true), 3 [icon] (none), 4 [iconDescription] (none).
     */
    fun chip(
        text: String, modifier: Modifier?, enabled: Boolean, icon: Painter?, iconDescription: String?, selected: Boolean,
        onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val leading = if (given(3)) icon else null
        FilterChip(
            selected = selected,
            onClick = { onClick() },
            label = { Text(text) },
            modifier = if (given(1) && modifier != null) modifier else Modifier,
            enabled = !given(2) || enabled,
            leadingIcon = if (leading != null) ({ Icon(leading, if (given(4)) iconDescription else null) }) else null,
        )
    }
}
