package J

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.drawText

/**
 * Compose's text painter (androidx.compose.ui.text drawText, shared/obfuscated-names.tsv: J.o_2) in the lowered form
 * the chart drawing calls it (app.settings.ui.SettingsScreenContent, app/ui3/ChartLabelsRenderer.kt).
 */
object o_2 {

    /**
     * Draws the measured [textLayoutResult] into [scope] at [topLeft] in [color]. [defaults] marks the arguments
     * left out (bit 1 the colour: the text style's own; bit 2 the position: the origin); alpha, shadow, decoration,
     * draw style and blend mode (bits 3-7) always take drawText's defaults here.
     */
    @JvmStatic
    fun c(scope: DrawScope, textLayoutResult: TextLayoutResult, color: Color, topLeft: Offset, defaults: Int) =
        scope.drawText(
            textLayoutResult,
            color = if (defaults and 2 != 0) Color.Unspecified else color,
            topLeft = if (defaults and 4 != 0) Offset.Zero else topLeft,
        )
}
