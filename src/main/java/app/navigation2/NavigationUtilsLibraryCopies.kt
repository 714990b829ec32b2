// The library-copy functions of NavigationUtils.kt (navigation's destination hierarchy, Material motion
// easing and attribute resolution, kotlin-reflect name rendering, all over shrunk names), kept for reference, not compiled: no app file calls them.
package app.navigation2

import Mh.m
import P5.t4_2
import Q5.p_2
import g3.D_2
import g3.d_2

private class NavigationUtilsLibraryCopies {
/** Returns a sequence that starts with this destination and continues with the ones derived from it. */
fun D_2.destinationSequence(): Sequence<D_2> = generateSequence(this, d_2.g0)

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

}
