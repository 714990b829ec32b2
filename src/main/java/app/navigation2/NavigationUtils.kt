package app.navigation2

import androidx.core.graphics.PathParser
import kotlin.reflect.jvm.internal.impl.name.Name
import android.animation.TimeInterpolator
import android.content.Context
import android.content.res.Resources
import android.graphics.Path
import android.util.TypedValue
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import androidx.annotation.AttrRes
import androidx.annotation.IdRes

/**
 * Returns the deep link URI for the given route, or an empty string when there is no route.
 */
fun String?.toDeepLinkUri(): String =
    if (this != null) "android-app://androidx.navigation/$this" else ""

/**
 * Returns the resource name for the given ID, or the raw ID when the value is not a resource ID
 * or the resource cannot be found.
 */
fun getResourceIdName(context: Context, @IdRes resId: Int): String = if (resId <= 0xFFffFF) {
    // Android resource IDs carry a non-zero package byte in the top eight bits, so a value of
    // 0xFFFFFF or less cannot be one and is returned as its decimal text.
    resId.toString()
} else try {
    // A well-formed ID that this app's resources do not contain throws NotFoundException, which
    // also falls back to the decimal text.
    context.resources.getResourceName(resId)
} catch (_: Resources.NotFoundException) {
    resId.toString()
}

/**
 * Throws on an index outside the array, on text that is not a float, and on any value outside 0..1
 * inclusive, e.g. "0.4" gives 0.4f, "1.2" throws.
 */
fun parseControlPoint(index: Int, controlPoints: Array<String>): Float {
    val controlPoint = controlPoints[index].toFloat()
    if (controlPoint < 0f || controlPoint > 1f) {
        throw IllegalArgumentException(
            "Motion easing control point value must be between 0 and 1; instead got: $controlPoint",
        )
    }
    return controlPoint
}

/**
 * Returns true if the string begins with `prefix(`, and ends with `)`.
 */
fun String.isFunctionCall(prefix: String): Boolean = startsWith("$prefix(") && endsWith(")")

/**
 * Replaces the given prefixes of both renderings with [foldedPrefix] when the remainders match,
 * adding `!` when they differ only in nullability; returns null otherwise.
 */
fun foldPrefixes(
    lowerRendered: String,
    lowerPrefix: String,
    upperRendered: String,
    upperPrefix: String,
    foldedPrefix: String,
): String? {
    // Both renderings must carry their own prefix, otherwise nothing is folded.
    if (!lowerRendered.startsWith(lowerPrefix) || !upperRendered.startsWith(upperPrefix)) {
        return null
    }
    val lowerRemainder = lowerRendered.substring(lowerPrefix.length)
    val upperRemainder = upperRendered.substring(upperPrefix.length)
    // The lower side's remainder is the one kept in the result.
    val renderedRemainder = foldedPrefix + lowerRemainder
    return when {
        lowerRemainder == upperRemainder -> renderedRemainder
        // lower "LFoo", prefix "L", upper "UFoo?", prefix "U", folded "F" gives "FFoo!".
        matchesWithOptionalSuffix(lowerRemainder, upperRemainder) -> "$renderedRemainder!"
        else -> null
    }
}

/** Returns true if [upper] differs from [lower] only by nullability markers. */
fun matchesWithOptionalSuffix(lower: String, upper: String): Boolean =
    lower == upper.replace("?", "") ||
        (upper.endsWith("?") && "$lower?" == upper) || "($lower)?" == upper
