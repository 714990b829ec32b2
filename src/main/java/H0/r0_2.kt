@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package H0

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * Material 3's IconKt under the shrunk name the Java composables call it by (shared/obfuscated-names.tsv), in the
 * compiled default-arguments form (the real Icon takes its tint as a Color, whose name-mangled form Java can't call).
 */
object r0_2 {

    /**
     * Icon(painter): [contentDescription], [modifier], the packed [tint], the composer and the flags. A set bit of
     * [defaults] leaves that slot at Material's default: 2 modifier (none), 3 tint (the current content colour).
     */
    @JvmStatic
    fun a(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        invokeComposable(composer) {
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
                tint = if (defaults and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
            )
        }
    }
}
