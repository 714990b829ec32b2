@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package lg

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier

/**
 * The image rows' title text (app.ui.RoomItemContent variants 2 to 4) under the shrunk name they call it by:
 * `lg.g_2.c.n(title, modifier, null, style, null, composer, changed, defaults)`.
 */
class g_2 private constructor() {

    /**
     * [text] in [modifier] (the default one for a set bit 1 of [defaults]), styled by [style] (a [Ca.D_2]: the title
     * style in the row's colour); [p2] and [p4] are values the rows leave to their defaults (bits 2 and 4).
     */
    fun n(
        text: String?,
        modifier: Modifier?,
        p2: Any?,
        style: Ca.D_2?,
        p4: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = invokeComposable(composer) {
        Text(
            text = text ?: "",
            modifier = if (defaults and 2 == 0 && modifier != null) modifier else Modifier,
            style = style?.invoke(currentComposer, 0) ?: LocalTextStyle.current,
        )
    }

    companion object {
        /** The one instance the rows use. */
        @JvmField
        val c = g_2()
    }
}
