package focus

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.ui2.r
import app.tokens.LocalSkapaColors

/**
 * Composed modifier that draws a [ShadowDrawLambda] behind the content. An unspecified
 * [shadowColor] falls back to a faint color from the current theme.
 */
internal class ShadowModifierLambda(
    private val radius: Float,
    private val offsetX: Float,
    private val offsetY: Float,
    private val cornerRadius: Float,
    private val shadowColor: Long,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(receiver: Any?, composerArg: Any?, changed: Any?): Any? {
        val modifier = receiver as Modifier
        val composer = composerArg as Composer
        (changed as Number).toInt()
        val composer2 = composer
        composer2.startReplaceableGroup(-1543533810)
        composer2.startReplaceableGroup(1595288975)
        // A shadowColor equal to t_2.j is replaced by the theme's sc.a0 at alpha 0.1.
        val effectiveShadowColor = if (Color(shadowColor.toULong()) == Color.Unspecified) {
            val sc = composer2.consume(LocalSkapaColors.localColors)
            Color(sc.a0.toULong()).copy(alpha = 0.1f).value.toLong()
        } else {
            shadowColor
        }
        composer2.r(false)
        composer2.startReplaceableGroup(1595294058)
        // Any change of the color or of the four sizes builds a new draw block; otherwise the
        // remembered one is reused.
        val shadowKey = composer2.changed(effectiveShadowColor) or composer2.changed(radius) or composer2.changed(offsetX) or composer2.changed(offsetY) or composer2.changed(cornerRadius)
        var cachedDrawBlock = composer2.rememberedValue()
        if (shadowKey || cachedDrawBlock === Composer.Empty) {
            cachedDrawBlock = ShadowDrawLambda(radius, offsetX, offsetY, cornerRadius, effectiveShadowColor)
            composer2.updateRememberedValue(cachedDrawBlock)
        }
        @Suppress("UNCHECKED_CAST")
        val drawBlock = cachedDrawBlock as DrawScope.() -> Unit
        // Closes the 1595294058 group. The earlier r(false) closes 1595288975 and the last one
        // closes the outer group, so every startReplaceableGroup call stays paired.
        composer2.r(false)
        val result = modifier.drawBehind(drawBlock)
        composer2.r(false)
        return result
    }
}
