package app.ui2

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Density
import app.flow5.OutletControlViewModel
import app.font.FontPaints
import app.font.FontVariationSettings
import app.lights.detail.Hidden
import app.lights.detail.Reset
import app.lights.detail.SomethingWentWrong
import app.lights.detail.State

object ResetStateHost {

    @Composable
    @JvmStatic
    fun ShowResetState(state: State, vm: OutletControlViewModel) {
        OutletControlContent(state, vm)

        when (state.dialogState) {
            Hidden -> { /* nothing */ }
            Reset -> {
                // Keyed on vm, so the same function reference survives recomposition.
                val dismiss = remember(vm) { vm::hideResetDialog }
                val reset = remember(vm) { vm::resetEnergyValues }

                ResetDialog(reset, dismiss)
            }

            SomethingWentWrong -> {
                val dismiss = remember(vm) { vm::hideSomethingWentWrong }

                ActionPair(true, dismiss)
            }
        }

    }

    fun checkRadix(radix: Int) {
        // Accepts 2 through 36 inclusive.
        if (2 > radix || radix >= 37) {
            throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
        }
    }

    fun charsEqual(first: Char, second: Char, ignoreCase: Boolean): Boolean {
        if (first == second) {
            return true
        }
        if (!ignoreCase) {
            return false
        }
        val upperFirst = Character.toUpperCase(first)
        val upperSecond = Character.toUpperCase(second)
        // Comparing the lowercased uppercase forms also matches characters whose uppercase forms
        // differ.
        return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond)
    }

    fun isWhitespace(c: Char): Boolean {
        // isSpaceChar also covers space separators such as U+00A0, which isWhitespace rejects.
        return Character.isWhitespace(c) || Character.isSpaceChar(c)
    }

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
