package app.ui2

// The library-copy member of ResetStateHost (Compose text's TypefaceCompat setFontVariationSettings on a shared
// per-thread Paint), kept for reference, not compiled: no app file calls it.

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.ui.unit.Density
import app.font.FontPaints
import app.font.FontVariationSettings

private class ResetStateHostLibraryCopies {

    // Applies the variation axes to the typeface through a shared per-thread Paint.
    fun setFontVariationSettings(
        typeface: Typeface?,
        variationSettings: FontVariationSettings,
        context: Context
    ): Typeface? {
        if (typeface == null) {
            return null
        }
        val settings = variationSettings.settings
        // No axes: the input typeface is returned as is, and no Paint is touched.
        if (settings.isEmpty()) {
            return typeface
        }
        val threadLocalPaint = FontPaints.threadLocalPaint
        var paint = threadLocalPaint.get()
        if (paint == null) {
            paint = Paint()
            threadLocalPaint.set(paint)
        }
        // The Paint is reused per thread, so its typeface is overwritten on every call.
        paint.typeface = typeface
        val density = Density(context)
        // The typeface must be set first, because the variation settings apply to the Paint's
        // current typeface; reading paint.typeface back returns the varied result. Entries are
        // joined with ", ".
        paint.fontVariationSettings = settings.joinToString { setting -> setting.toVariationString(density) }
        return paint.typeface
    }
}
