package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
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
import app.tokens.Borders
import app.tokens.Spacing
import types.KotlinType
import valueclasses.InlineClassChecks
import values.AnimatableValue
import values.FloatAnimatableValue
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem
import java.util.Arrays
import app.zenvevo.RowDivider

@Composable
fun renderGroupHeader(item: DevicesItem, icon: Int, title: String, onGroupExpandClicked: () -> Unit, expanded: Boolean, showLabel: Boolean = false, hasUnreachable: Boolean, content: @Composable () -> Unit) = ConstraintLayout(modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(vertical = Spacing.outer).padding(start = Spacing.outer, end = Spacing.inner)) { Row(modifier = Modifier.clickable(onClick = onGroupExpandClicked), verticalAlignment = Alignment.CenterVertically) { Icon(painter = painterResource(icon), contentDescription = null); Text(title); content() } }

@Composable
fun renderGroupList(modifier: Modifier, groups: List<DevicesItem>, expandedGroups: Set<String>, hasUnreachable: Boolean, showLabel: Boolean, onGroupExpansionClicked: (DevicesItem) -> Unit, header: @Composable () -> Unit, footer: @Composable () -> Unit) = Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Spacing.inner)) { groups.forEach { group -> renderGroup(item = group, expandedGroups = expandedGroups, expanded = hasUnreachable, onGroupExpansionClicked = onGroupExpansionClicked, header = header, footer = footer) } }

@Composable
fun renderGroup(item: DevicesItem, expandedGroups: Set<String>, expanded: Boolean, onGroupExpansionClicked: (DevicesItem) -> Unit, header: @Composable () -> Unit, footer: @Composable () -> Unit) {
    val isExpanded = expandedGroups.contains(item.id)
    // Groups without rows take this path before the expansion state is read, so `expandedGroups`
    // never affects them.
    if (item.rows.isEmpty()) {
        renderEmptyGroup(item = item, expanded = expanded, content = footer)
        return
    }
    if (isExpanded) {
        renderExpandedGroup(item = item, onGroupExpandClicked = { onGroupExpansionClicked(item) }, expanded = expanded, header = header, footer = footer)
    } else {
        renderCollapsedGroup(item = item, onGroupExpandClicked = { onGroupExpansionClicked(item) }, expanded = expanded, header = header)
    }
}

@Composable
fun renderCollapsedGroup(item: DevicesItem, onGroupExpandClicked: () -> Unit, expanded: Boolean, header: @Composable () -> Unit) {
    val shape = RoundedCornerShape(dimensionResource(2131166124))
    Box(modifier = Modifier.fillMaxWidth().wrapContentHeight().border(Borders.collapsed, appColors().outline, shape).background(appColors().surface, shape)) {
        // true when any row has no device or a device that is not reachable
        val hasUnreachable = item.rows.any { row -> !(row.device?.isReachable ?: false) }
        renderGroupHeader(item = item, icon = item.icon, title = item.title, onGroupExpandClicked = onGroupExpandClicked, expanded = expanded, showLabel = false, hasUnreachable = hasUnreachable, content = header)
    }
}

@Composable
fun renderExpandedGroup(item: DevicesItem, onGroupExpandClicked: () -> Unit, expanded: Boolean, header: @Composable () -> Unit, footer: @Composable () -> Unit) {
    val shape = RoundedCornerShape(dimensionResource(2131166124))
    Column(modifier = Modifier.fillMaxWidth().wrapContentHeight().border(Borders.expanded, appColors().outline, shape).background(appColors().surface, shape)) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(vertical = Spacing.outer).padding(start = Spacing.outer, end = Spacing.inner)) { Row(modifier = Modifier.clickable(onClick = onGroupExpandClicked), verticalAlignment = Alignment.CenterVertically) { Icon(painter = painterResource(item.icon), contentDescription = null); Text(item.title); header() } }
        // The separator under the header is as thick as the expanded border.
        Box(modifier = Modifier.fillMaxWidth().height(Borders.expanded).background(appColors().outline, RectangleShape))
        // `footer` is drawn once per row and is not given the row. Dividers go only between rows,
        // so n rows get n - 1 dividers.
        Column(modifier = Modifier.wrapContentHeight().fillMaxWidth().padding(start = Spacing.outer, end = Spacing.inner)) { item.rows.forEachIndexed { index, row -> Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) { ConstraintLayout(modifier = Modifier.fillMaxWidth().wrapContentHeight().defaultMinSize(minHeight = dimensionResource(2131166133)).padding(vertical = Spacing.inner)) { footer() } }; if (index != item.rows.lastIndex) RowDivider() } }
    }
}

@Composable
fun renderEmptyGroup(item: DevicesItem, expanded: Boolean, content: @Composable () -> Unit) {
    val shape = RoundedCornerShape(dimensionResource(2131166124))
    Box(modifier = Modifier.fillMaxWidth().wrapContentHeight().border(Borders.collapsed, appColors().outline, shape).background(appColors().surface, shape)) {
        // Unlike the other group cards, this row is not clickable, so an empty group cannot be
        // toggled.
        ConstraintLayout(modifier = Modifier.fillMaxWidth().wrapContentHeight().defaultMinSize(minHeight = dimensionResource(2131166133)).padding(vertical = Spacing.outer).padding(start = Spacing.outer, end = Spacing.inner)) { Row(verticalAlignment = Alignment.CenterVertically) { Text(item.title); content() } }
    }
}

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
