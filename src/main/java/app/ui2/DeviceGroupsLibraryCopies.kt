// Library-copy members of DeviceGroups (DeviceGroups.kt), kept for reference, not compiled.
// They copy library internals under shrunk names of another build; the app's jobs never run them.
package app.ui2

import binary.BinaryClass
import builtins.StandardNames
import colors.GradientColor
import androidx.compose.runtime.Composition
import descriptors.ClassDescriptor
import descriptors.TypeParameterDescriptor
import descriptorutils.DescriptorNames
import display.Screen
import finder.ClassFinder
import frames.Keyframe
import gradient.GradientParser
import json.JsonReader
import json.JsonStreamReader
import keyframes.KeyframesParser
import keyframes.ValueParsers
import metadata.MetadataVersion
import names.ClassId
import valueclasses.InlineClassChecks
import values.AnimatableValue
import values.FloatAnimatableValue
import types.KotlinType
import java.util.Arrays

private class DeviceGroupsLibraryCopies {
/**
 * This returns null when `find` has no result; the nullable cast keeps that null instead of
 * throwing.
 */
fun ClassFinder.loadClassMetadata(classId: ClassId, jvmMetadataVersion: MetadataVersion): BinaryClass? = find(classId, jvmMetadataVersion)?.binaryClass as BinaryClass?

fun buildInterpolatedSeries(source: JsonReader, scale: Composition): AnimatableValue = AnimatableValue(KeyframesParser.parse(source, scale, 1.0f, ValueParsers.INTEGER, false), 0)

/**
 * The density scale is applied only when `enabled` is true; otherwise values are parsed at 1.0.
 */
fun buildScaledSeries(source: JsonStreamReader, scale: Composition, enabled: Boolean): FloatAnimatableValue = FloatAnimatableValue(KeyframesParser.parse(source, scale, if (enabled) Screen.densityScale() else 1.0f, ValueParsers.FLOAT, false), 10)

/**
 * When a keyframe's start and end colors carry different numbers of stops, both are given the same
 * stop positions so they can be interpolated pair by pair. Equal counts are left as they are, even
 * if the positions differ.
 */
fun mergeSeriesTimes(source: JsonReader, scale: Composition, count: Int): AnimatableValue {
    val parser = GradientParser()
    parser.pointCount = count
    val list = KeyframesParser.parse(source, scale, 1.0f, parser, false)
    for (index in 0 until list.size) {
        var keyframe = list[index] as Keyframe
        val start = keyframe.startValue as GradientColor?
        val end = keyframe.endValue as GradientColor?
        if (start != null && end != null) {
            val startPositions = start.positions
            val endPositions = end.positions
            // Example: start [0, 0.5, 1] and end [0, 1] merge to [0, 0, 0.5, 1, 1], which becomes
            // [0, 0.5, 1] after duplicates are dropped.
            if (startPositions.size != endPositions.size) {
                // union of both position sets, sorted and without duplicates
                val total = startPositions.size + endPositions.size
                val merged = FloatArray(total)
                System.arraycopy(startPositions, 0, merged, 0, startPositions.size)
                System.arraycopy(endPositions, 0, merged, startPositions.size, endPositions.size)
                Arrays.sort(merged)
                // NaN compares unequal to every float, so the first sorted value is always kept.
                var last = Float.NaN
                var unique = 0
                for (position in 0 until total) {
                    val value = merged[position]
                    if (value != last) {
                        merged[unique] = value
                        unique++
                        last = merged[position]
                    }
                }
                // Only the first `unique` slots hold deduplicated values; the rest of `merged` is
                // leftover data.
                val positions = Arrays.copyOfRange(merged, 0, unique)
                keyframe = Keyframe(start.withPositions(positions), end.withPositions(positions))
            }
        }
        // Written back in every case, so unchanged keyframes keep their position in the list.
        list[index] = keyframe
    }
    return AnimatableValue(list, 1)
}

fun buildSeriesWithFlag(source: JsonReader, scale: Composition): AnimatableValue = AnimatableValue(KeyframesParser.parse(source, scale, 1.0f, ValueParsers.SCALE, false), 2)

/**
 * This is the only series here that scales by density unconditionally and passes true as the last
 * parse flag.
 */
fun buildFilteredSeries(source: JsonReader, scale: Composition): AnimatableValue = AnimatableValue(KeyframesParser.parse(source, scale, Screen.densityScale(), ValueParsers.POINT, true), 3)

fun hasNullableUpperBound(element: KotlinType): Boolean {
    val classifier = element.typeConstructor().classifier()
    // `&&` binds tighter than `||`. A null classifier skips the class checks, and the cast to
    // ClassDescriptor is reached only for inline value classes. Those classes, except Result, or
    // an inline class type return true.
    if (classifier == null || (!InlineClassChecks.isInlineClass(classifier) || !InlineClassChecks.isValueClass(classifier) || DescriptorNames.fqNameSafe(classifier as ClassDescriptor) == StandardNames.RESULT_FQ_NAME) && !InlineClassChecks.isInlineClassType(element)) {
        val typeParameter = element.typeConstructor().classifier() as? TypeParameterDescriptor
        // A type parameter is answered by recursing on the value `g` gives for it. Any other
        // classifier, or a null one, returns false.
        if (typeParameter == null || !hasNullableUpperBound(com.bumptech.glide.c_2.g(typeParameter))) {
            return false
        }
    }
    return true
}
}
