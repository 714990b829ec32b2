package app.ui2

// The library-copy functions of SunPositionPicker.kt (androidx.core's TextViewCompat: text metrics params, baseline
// paddings, line height, selection action-mode wrapper; Hilt's component unwrap), kept for reference, not compiled: no app file calls them.

import android.os.Build
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.view.ActionMode
import android.widget.TextView
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import app.textcompat.SelectionCallbackWrapper
import app.textcompat.TextViewApi23
import app.textcompat.TextViewApi24
import app.textcompat.TextViewApi28
import app.textparams.TextMetricsParams
import app.widget.CompatTextView
import app.ui2.ComposeComponents2.checkNonNegative

private class SunPositionPickerLibraryCopies {
/**
 * This recurses through nested managers until it reaches a GeneratedComponent. A component of the
 * wrong type fails in cast with ClassCastException.
 */
fun <T> unwrapComponent(holder: Any, componentClass: Class<T>): T {
    return when (holder) {
        is GeneratedComponent -> componentClass.cast(holder)
        is GeneratedComponentManager -> unwrapComponent(holder.generatedComponent(), componentClass)
        else -> throw IllegalStateException(
            "Given component holder ${holder.javaClass} does not implement ${GeneratedComponent::class.java} or ${GeneratedComponentManager::class.java}"
        )
    }
}

fun buildTextLayoutParams(textView: CompatTextView): TextMetricsParams {
    val sdk = Build.VERSION.SDK_INT
    if (sdk >= 28) {
        return TextMetricsParams(TextViewApi28.getTextMetricsParams(textView))
    }
    // The paint is copied, so later changes to the view's paint do not reach the returned params.
    val paint = TextPaint(textView.paint)
    // This is kept when textDirection matches no listed case and the layout is LTR.
    var heuristic: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
    val breakStrategy = TextViewApi23.getBreakStrategy(textView)
    val hyphenationFrequency = TextViewApi23.getHyphenationFrequency(textView)

    // Password fields are always measured left to right, whatever their content or locale.
    if (textView.transformationMethod is PasswordTransformationMethod) {
        heuristic = TextDirectionHeuristics.LTR
    } else if (sdk >= 28 && (textView.inputType and 15) == 3) {
        // phone input follows the direction of the locale's digits
        val directionality = Character.getDirectionality(
            TextViewApi28.getDigitStrings(TextViewApi24.getDecimalFormatSymbols(textView.textLocale))[0].codePointAt(0)
        )
        // Character directionality 1 and 2 are the right-to-left and Arabic right-to-left classes.
        // Only these make the digits RTL.
        if (directionality == 1.toByte() || directionality == 2.toByte()) {
            heuristic = TextDirectionHeuristics.RTL
        } else {
            heuristic = TextDirectionHeuristics.LTR
        }
    } else {
        // fallback on text view attributes
        val isRtl = textView.layoutDirection == 1
        when (textView.textDirection) {
            // These map View.TEXT_DIRECTION_* values 2 through 7 onto the matching heuristics.
            2 -> heuristic = TextDirectionHeuristics.ANYRTL_LTR
            3 -> heuristic = TextDirectionHeuristics.LTR
            4 -> heuristic = TextDirectionHeuristics.RTL
            5 -> heuristic = TextDirectionHeuristics.LOCALE
            6 -> heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
            7 -> heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
            else -> {
                if (isRtl) {
                    heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                }
            }
        }
    }
    return TextMetricsParams(paint, heuristic, breakStrategy, hyphenationFrequency)
}


fun setFirstBaselineTopPadding(view: TextView, height: Int) {
    checkNonNegative(height)
    if (Build.VERSION.SDK_INT >= 28) {
        TextViewApi28.setFirstBaselineToTopHeight(view, height)
        return
    }
    // Before API 28 the top padding stands in for the missing platform setter.
    val fontMetrics = view.paint.fontMetricsInt
    val top: Int
    if (view.includeFontPadding) {
        top = fontMetrics.top
    } else {
        top = fontMetrics.ascent
    }
    // Font top or ascent is negative, so the padding is height minus the distance above the
    // baseline. For example, height 40 with top -30 gives 10. When height is not larger than that
    // distance, the padding is left unchanged.
    if (height > Math.abs(top)) {
        view.setPadding(view.paddingLeft, height + top, view.paddingRight, view.paddingBottom)
    }
}

fun setLastBaselineBottomPadding(view: TextView, height: Int) {
    checkNonNegative(height)
    val fontMetrics = view.paint.fontMetricsInt
    val bottom: Int
    if (view.includeFontPadding) {
        bottom = fontMetrics.bottom
    } else {
        bottom = fontMetrics.descent
    }
    // Bottom or descent is positive. For example, height 20 with bottom 8 gives a bottom padding
    // of 12. Smaller heights leave the padding as it was.
    if (height > Math.abs(bottom)) {
        view.setPadding(
            view.paddingLeft,
            view.paddingTop,
            view.paddingRight,
            height - bottom
        )
    }
}

fun setExactLineHeight(view: TextView, lineHeight: Int) {
    checkNonNegative(lineHeight)
    val fontHeight = view.paint.getFontMetricsInt(null)
    // The line gap is added with a multiplier of 1.0, and it is negative when lineHeight is below
    // the font height. For example, 24 against a font height of 19 adds 5.
    if (lineHeight != fontHeight) {
        view.setLineSpacing((lineHeight - fontHeight).toFloat(), 1.0f)
    }
}

fun unwrapActionModeCallback(callback: ActionMode.Callback?): ActionMode.Callback? =
    if (callback is SelectionCallbackWrapper) callback.wrappedCallback else callback

/**
 * No wrapping happens above API 27 or for null, and an existing wrapper is never wrapped twice.
 * unwrapActionModeCallback undoes only this wrapping.
 */
fun wrapActionModeCallback(callback: ActionMode.Callback?, view: TextView): ActionMode.Callback? =
    if (Build.VERSION.SDK_INT > 27 || callback is SelectionCallbackWrapper || callback == null) callback else SelectionCallbackWrapper(callback, view)
}
