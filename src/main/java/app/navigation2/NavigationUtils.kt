package app.navigation2

import androidx.core.graphics.PathParser
import kotlin.reflect.jvm.internal.impl.name.Name
import Mh.m
import P5.t4_2
import Q5.p_2
import android.animation.TimeInterpolator
import android.content.Context
import android.content.res.Resources
import android.graphics.Path
import android.util.TypedValue
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import androidx.annotation.AttrRes
import androidx.annotation.IdRes
import g3.D_2
import g3.d_2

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

/** Returns a sequence that starts with this destination and continues with the ones derived from it. */
fun D_2.destinationSequence(): Sequence<D_2> = generateSequence(this, d_2.g0)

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
 * Values can be specified as either an interpolator resource, a cubic-bezier control points, or
 * path data. This method reads the value, and returns (as an android.animation.TimeInterpolator)
 * the actual interpolator of the appropriate type.
 */
fun Context.resolveMotionInterpolator(
    @AttrRes attrResId: Int,
    defaultInterpolator: Interpolator?,
): TimeInterpolator? {
    val themeAttr = TypedValue()
    // With resolveRefs true, attribute references are followed through to the final value.
    val hasMatchingTheme = theme.resolveAttribute(attrResId, themeAttr, true)
    if (!hasMatchingTheme) {
        // When the theme does not define the attribute, the default is returned as given, which
        // may be null.
        return defaultInterpolator
    }
    // A resolved @interpolator reference arrives as a string too (the resource's file path), with
    // resourceId set, which line 75 relies on.
    if (themeAttr.type != TypedValue.TYPE_STRING) {
        throw IllegalArgumentException(
            "Motion easing theme attribute must be an @interpolator resource for " +
                "?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.",
        )
    }
    // A null string becomes "null", which matches neither form, so it goes to the resource load.
    val stringValue = themeAttr.string?.toString() ?: "null"

    // Values that are neither control points nor path data are loaded as an interpolator resource.
    if (!stringValue.isFunctionCall("cubic-bezier") && !stringValue.isFunctionCall("path")) {
        return AnimationUtils.loadInterpolator(this, themeAttr.resourceId)
    }

    // Handle values specified as string (control points or path data).
    return if (stringValue.isFunctionCall("cubic-bezier")) {
        // Values specified as cubic-bezier control points.
        val controlPoints: Array<String> = ",".toPattern().split(
            stringValue.substring(
                startIndex = "cubic-bezier(".length,
                endIndex = stringValue.length - 1,
            ),
        )
        // Pattern.split drops trailing empty strings, so "cubic-bezier(0.3,0,0.8,)" yields 3 parts
        // and throws here.
        if (controlPoints.size != 4) {
            throw IllegalArgumentException(
                "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: ${controlPoints.size}",
            )
        }
        // All four values, the y values included, must lie in 0..1; they are parsed in order, so
        // the first bad one throws.
        A2.a_2.b(
            parseControlPoint(0, controlPoints),
            parseControlPoint(1, controlPoints),
            parseControlPoint(2, controlPoints),
            parseControlPoint(3, controlPoints),
        )
    } else if (stringValue.isFunctionCall("path")) {
        // Values specified as path data.
        val path = stringValue.substring("path(".length, stringValue.length - 1)
        val pathForInterpolator = Path()
        val pathData = p_2.d(path)
        // A parse failure is rethrown with the path text, so the faulty attribute value appears in
        // the error.
        try {
            PathParser.PathDataNode.b(pathData, pathForInterpolator)
        } catch (e: RuntimeException) {
            throw RuntimeException("Error in parsing $path", e)
        }
        A2.a_2.c(pathForInterpolator)
    } else {
        throw IllegalArgumentException("Invalid motion easing type: $stringValue")
    }
}

/**
 * Returns true if the string begins with `prefix(`, and ends with `)`.
 */
fun String.isFunctionCall(prefix: String): Boolean = startsWith("$prefix(") && endsWith(")")

/** Returns the decimal integer the theme attribute resolves to, or [defaultValue] otherwise. */
fun Context.resolveIntAttr(
    @AttrRes attrResId: Int,
    defaultValue: Int,
): Int {
    // Only TYPE_INT_DEC is accepted; a hex integer or any other type gets the default.
    val typedValue = t4_2.f(this, attrResId)
    return if (typedValue != null && typedValue.type == TypedValue.TYPE_INT_DEC) {
        typedValue.data
    } else {
        defaultValue
    }
}

/** Returns the name, wrapped in backticks when it is a keyword or not a plain identifier. */
fun renderEscapedName(name: Name): String {
    // isEmpty is tested before codePointAt(0), which would throw on an empty string; "foo-bar" and
    // "1abc" get backticks, "foo_1" does not.
    val raw = name.b()
    val needsEscape = raw in m.a ||
        raw.any { ch -> !ch.isLetterOrDigit() && ch != '_' } ||
        raw.isEmpty() ||
        !Character.isJavaIdentifierStart(raw.codePointAt(0))
    return if (needsEscape) "`${raw}`" else raw
}

/** Joins the escaped names with dots. */
fun renderPath(path: List<Name>): String = buildString {
    for (name in path) {
        // The escaped name is never empty (an empty one becomes two backticks), so a non-empty
        // builder means a name has come before; [a, b] gives "a.b".
        if (isNotEmpty()) append(".")
        append(renderEscapedName(name))
    }
}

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
