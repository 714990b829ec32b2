/*
 * Encodes durations as Longs shifted left one bit, leaving nanosecond results even and clamped
 * millisecond results odd. It also draws a three-color gradient bar and copies a text field's
 * state into an ExtractedText. durationOfInt and durationMax keep the nanosecond form while the
 * value fits, else fall back to milliseconds through infiniteDuration.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose5

import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.time.DurationUnit as TimeUnit2
import kotlin.time.convertDurationUnit
import kotlin.time.convertDurationUnitOverflow
import app.tokens.Dimens
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch

object DurationAndTextUtils {

    @Composable
    fun ShowColorPalette() {
        val context = LocalContext.current
        // The end offset's infinite y makes Compose stretch the gradient over the box's full
        // height, blending the three colors from top to bottom.
        val gradientBrush = Brush.linearGradient(
            listOf(
                Color(context.getColor(ColorSwatch.SEA_BLUE.color)),
                Color(context.getColor(ColorSwatch.BLANCHED_ALMOND.color)),
                Color(context.getColor(ColorSwatch.WARM_AMBER.color))
            ),
            start = Offset(0.0f, 0.0f),
            end = Offset(0.0f, Float.POSITIVE_INFINITY)
        )
        Box(
            modifier = Modifier
                .size(Dimens.spacingLarge, Dimens.barHeight)
                .background(gradientBrush, RoundedCornerShape(Dimens.cornerRadius))
        )
    }

    fun infiniteDuration(l: Long): Long {
        // Shifting left and adding one sets the low bit, so 5 becomes 11; the top bit of l is lost
        // in the shift.
        return (l shl 1) + 1
    }

    fun durationOfInt(value: Int, unit: TimeUnit2): Long {
        // DurationUnit is an enum ordered upward from nanoseconds, so this compares units; for
        // example 2 SECONDS gives 2,000,000,000 ns, stored as 4,000,000,000.
        return if (unit <= TimeUnit2.SECONDS) {
            // Fast path for seconds or smaller units
            convertDurationUnitOverflow(value.toLong(), unit, TimeUnit2.NANOSECONDS) shl 1
        } else {
            durationMax(value.toLong(), unit)
        }
    }

    fun durationMax(value: Long, unit: TimeUnit2): Long {
        // maxNanos is the constant converted into unit; a value outside plus or minus maxNanos
        // goes to the odd millisecond form.
        val maxNanos = convertDurationUnitOverflow(4611686018426999999L, TimeUnit2.NANOSECONDS, unit)

        // Take a short-cut when the duration is in range of nanoseconds.
        if (-maxNanos <= value && value <= maxNanos) {
            return convertDurationUnitOverflow(value, unit, TimeUnit2.NANOSECONDS) shl 1
        }

        // Otherwise the value is kept in milliseconds, clamped to the representable range.
        return infiniteDuration(
            convertDurationUnit(value, unit, TimeUnit2.MILLISECONDS)
                .coerceIn(-4611686018427387903L, 4611686018427387903L)
        )
    }


    fun TextFieldValue.toExtractedText(): ExtractedText {
        return ExtractedText().also {
            it.text = annotatedString.text
            it.startOffset = 0
            it.partialEndOffset = annotatedString.text.length
            it.partialStartOffset = -1 // -1 reports the full text
            // min and max put the ends in order even when the selection runs backwards.
            it.selectionStart = selection.min
            it.selectionEnd = selection.max
            it.flags = if (!annotatedString.text.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0
        }
    }
}
