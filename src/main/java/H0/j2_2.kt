@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package H0

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Material 3's SurfaceKt under the shrunk name the files call it by (shared/obfuscated-names.tsv). */
object j2_2 {

    /**
     * Surface in its compiled default-arguments form: modifier, shape, packed colour, packed
     * content colour, tonal and shadow elevation (dp), the content (a composable lambda), the
     * composer and the flags. A set bit of [defaults] leaves that slot at Material's default: 0
     * modifier, 1 shape, 2 colour, 3 content colour, 4 tonal, 5 shadow elevation (bit 6, the
     * border, is never given here: none).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        modifier: Modifier?,
        shape: Shape?,
        color: Long,
        contentColor: Long,
        tonalElevation: Float,
        shadowElevation: Float,
        content: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body = content as @Composable () -> Unit
        invokeComposable(composer) {
            val surfaceColor = if (defaults and 4 != 0) MaterialTheme.colorScheme.surface else Color(color.toULong())
            Surface(
                modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                shape = if (defaults and 2 != 0 || shape == null) RectangleShape else shape,
                color = surfaceColor,
                contentColor = if (defaults and 8 != 0) contentColorFor(surfaceColor) else Color(contentColor.toULong()),
                tonalElevation = if (defaults and 16 != 0) 0.dp else tonalElevation.dp,
                shadowElevation = if (defaults and 32 != 0) 0.dp else shadowElevation.dp,
                content = body,
            )
        }
    }
}
