@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.ui.layout

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Surface as MaterialSurface

/**
 * The library's material Surface under the name the screens call it by: `HorizontalDividerCompose(modifier) { ... }`
 * in composable code, and [surface] (also named [Surface], [Container] and [render] by its callers) in the compiled
 * form the hand-lowered screens call, which has no border argument.
 */
object HorizontalDividerCompose {

    /** A surface over [modifier] with the library's defaults (rectangle, the theme's surface colour, no elevation). */
    @Composable
    operator fun invoke(modifier: Modifier = Modifier, content: @Composable () -> Unit) =
        MaterialSurface(modifier = modifier, content = content)

    /**
     * The surface in compiled form: [color] and [contentColor] are packed colours, the elevations raw dp values, and
     * [content] the compiled content lambda. An argument whose bit is set in [defaults] takes Surface's default:
     * modifier 1, shape 2, colour 4 (the theme's surface), content colour 8 (the one that goes with the colour),
     * tonal elevation 16, shadow elevation 32. The surface is composed again as a whole, so [changed] is not needed.
     */
    @JvmStatic
    fun surface(
        modifier: Modifier?,
        shape: Shape?,
        color: Long,
        contentColor: Long,
        tonalElevation: Float,
        shadowElevation: Float,
        content: Function2<Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = invokeComposable(composer) {
        val surfaceColor = if ((defaults and 4) != 0) MaterialTheme.colorScheme.surface else Color(color.toULong())
        MaterialSurface(
            modifier = if ((defaults and 1) != 0 || modifier == null) Modifier else modifier,
            shape = if ((defaults and 2) != 0 || shape == null) RectangleShape else shape,
            color = surfaceColor,
            contentColor = if ((defaults and 8) != 0) contentColorFor(surfaceColor) else Color(contentColor.toULong()),
            tonalElevation = if ((defaults and 16) != 0) 0.dp else Dp(tonalElevation),
            shadowElevation = if ((defaults and 32) != 0) 0.dp else Dp(shadowElevation),
            content = content as @Composable () -> Unit,
        )
    }

    /** [surface] under the name the time picker's compiled content calls. */
    @JvmStatic
    fun Surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int,
    ) = surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content, composer, changed, defaults)

    /** [surface] under the name the device screen's compiled content calls. */
    @JvmStatic
    fun Container(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int,
    ) = surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content, composer, changed, defaults)

    /** [surface] under the name the message centre's compiled content box calls. */
    @JvmStatic
    fun render(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int,
    ) = surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content, composer, changed, defaults)
}
