package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/** TextAnimUtils.kt's helpers for callers that name them through the class. */
object TextAnimUtils {

    /** [dp] in pixels of the current screen density (a graph's canvas size ...). */
    @Composable
    fun dpToPx(dp: Dp): Float = with(LocalDensity.current) { dp.toPx() }

    /** The cycling text ([app.ui2.animatedText]) for the compiled content lambdas that pass the composer. */
    @JvmStatic
    fun animatedText(
        modifier: Modifier,
        items: List<String?>,
        intervalMs: Int,
        animDurationMs: Int,
        textStyle: TextStyle,
        letterSpacing: Long,
        composer: Composer?,
        changed: Int,
    ) = app.ui2.animatedText(modifier, items, intervalMs, animDurationMs, textStyle, letterSpacing, composer, changed)
}
