@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package material

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable

/** MaterialTheme in the lowered form the settings content calls it (with its composer and defaults mask). */
object MaterialThemes {
    /**
     * Composes [content] (a lowered composable body: composer, changed) in [colorScheme]; with bit 1 of [defaults] set
     * (or a null [shapes]) the current shapes are kept, with bit 2 (or a null [typography]) the current typography.
     */
    @JvmStatic
    fun themed(
        colorScheme: ColorScheme,
        shapes: Shapes?,
        typography: Typography?,
        content: Function<*>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        invokeComposable(composer) {
            MaterialTheme(
                colorScheme = colorScheme,
                shapes = if (defaults and 2 != 0 || shapes == null) MaterialTheme.shapes else shapes,
                typography = if (defaults and 4 != 0 || typography == null) MaterialTheme.typography else typography,
            ) {
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit).invoke(currentComposer, 0)
            }
        }
    }
}
