@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package dashboard.ui

import androidx.compose.ui.res.painterResource
import app.ui.compose5.composeImage

import app.ui.compose5.rowMeasurePolicy
import app.ui.compose5.rememberBoxMeasurePolicy
import app.ui.compose5.columnMeasurePolicy
import androidx.compose.runtime.invokeComposable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.compose5.modifierMaterializerOf as materializerOf
import androidx.compose.ui.text.TextStyle
import kotlinx.coroutines.CoroutineScope
import P5.B0_2
import P5.O5_2
import P5.h6
import P5.w5_2
import androidx.compose.runtime.invokeComposableForResult
import Q5.X3_2
import Q5.i3_2
import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.internal.measurement.z2_2
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem
import com.selravik.system2.legacy_core.model.Device
import n0.i0_2
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.layout.MeasureResult
import q1.T_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlin.collections.firstOrNull
import kotlin.math.roundToInt
import dashboard.ui.B_2
import dashboard.ui.c_2
import dashboard.ui.d_2
import dashboard.ui.j
import dashboard.ui.k_2
import dashboard.ui.m
import dashboard.ui.o_2
import dashboard.ui.q_2
import dashboard.ui.r_2
import dashboard.ui.s_2
import dashboard.ui.t_2
import dashboard.ui.u_2
import dashboard.ui.v_2
import dashboard.ui.w_2
import dashboard.ui.y_2
import v0.E_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.core.content.ContextCompat
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Updater
import androidx.compose.ui.unit.Constraints

/**
 * Shared two-argument body: [kind] 0 measures a lazy vertical grid, 1 draws a devices group row,
 * any other kind draws a single device row.
 */
class DeviceItemContent private constructor(
    @JvmField val kind: Int,
    @JvmField val reverseLayout: Boolean,
    @JvmField val state: Any?,
    @JvmField val params: Any?,
    @JvmField val cache: Any?,
    @JvmField val item: Any?,
    @JvmField val arrangement: Any?,
    @JvmField val contentSlot: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Kind 1 draws a devices group row. state, availableWidth, onExpandSet, data, spacedBy and
     * content fill state, params, cache, item, arrangement and contentSlot in that order.
     */
    constructor(
        state: MutableState<Any?>,
        availableWidth: ConstraintLayoutScope,
        onExpandSet: za.d_2,
        data: DevicesItem,
        reverseLayout: Boolean,
        spacedBy: Function0<Any?>,
        content: Function3<Any?, Any?, Any?, Any?>,
    ) : this(1, reverseLayout, state, availableWidth, onExpandSet, data, spacedBy, content)

    /**
     * Kind 2 draws a single device row. Here item holds the Device and arrangement holds the
     * owning DevicesItem, whose icon the row shows.
     */
    constructor(
        state: MutableState<Any?>,
        availableWidth: ConstraintLayoutScope,
        onExpandSet: za.d_2,
        device: Device,
        data: DevicesItem,
        reverseLayout: Boolean,
        content: Function3<Any?, Any?, Any?, Any?>,
    ) : this(2, reverseLayout, state, availableWidth, onExpandSet, device, data, content)

    /**
     * Kind 0 measures the grid. state holds the content padding, params the item provider factory,
     * cache the slot cache, item the grid state, arrangement the vertical arrangement and
     * contentSlot the coroutine scope.
     */
    constructor(
        state: PaddingValues,
        reverseLayout: Boolean,
        measurePolicy: dh.q_2,
        prefetchState: c_2,
        gridState: B_2,
        verticalArrangement: Arrangement.Vertical,
        horizontalArrangement: Arrangement.Horizontal,
        coroutineScope: CoroutineScope,
    ) : this(0, reverseLayout, state, measurePolicy, prefetchState, gridState, verticalArrangement, coroutineScope)

    /** Measures the visible lines of the grid and builds the measure result. */
    private fun measureGrid(scopeArg: Any?, constraintsArg: Any?): Any {
        val scope = scopeArg as E_2
        val constraints = (constraintsArg as Constraints).value
        val orientation = Orientation.Vertical
        Q5.k_2.c(constraints, orientation)
        val layoutDirection = scope.X.getLayoutDirection()
        val padding = state as PaddingValues
        val startPaddingValue = padding.c(layoutDirection)
        val startPadding = scope.X.h0(startPaddingValue)
        val endPaddingValue = padding.b(scope.X.getLayoutDirection())
        val endPadding = scope.X.h0(endPaddingValue)
        val topPaddingValue = padding.d()
        val topPadding = scope.X.h0(topPaddingValue)
        val bottomPaddingValue = padding.a()
        val density = scope.X
        val bottomPadding = density.h0(bottomPaddingValue)
        val totalVerticalPadding = topPadding + bottomPadding
        val totalHorizontalPadding = startPadding + endPadding
        val reverse = reverseLayout
        // Reverse layout swaps which padding comes before the content. For example, top 16 and
        // bottom 24 give before 16 and after 24, or before 24 and after 16 when reversed.
        val beforeContentPadding = if (!reverse) topPadding else bottomPadding
        val afterContentPadding = totalVerticalPadding - beforeContentPadding
        // Content constraints shrink by the total padding on each axis, so items never measure
        // into the padding.
        val contentConstraints = r8.c_2.j(-totalHorizontalPadding, constraints, -totalVerticalPadding)
        val itemProvider = (params as dh.q_2).invoke() as m
        val spanLayoutProvider = itemProvider.b.a
        val slotCache = cache as c_2
        val slots: v_2
        // The cached slots are reused only when both the constraints and the density match the
        // last computation. Otherwise the cache is refilled before it is used.
        if (slotCache.d != null && Constraints.c(slotCache.b, constraints) && slotCache.c == density.b()) {
            slots = slotCache.d!!
        } else {
            slotCache.b = constraints
            slotCache.c = density.b()
            slots = slotCache.a.invoke(scope, Constraints(constraints)) as v_2
            slotCache.d = slots
        }
        val slotsPerLine = slots.a.size
        // a changed column count invalidates the cached line/span buckets
        if (slotsPerLine != spanLayoutProvider.i) {
            spanLayoutProvider.i = slotsPerLine
            val buckets = spanLayoutProvider.b
            buckets.clear()
            // The bucket list restarts with a single starting entry, and the index fields reset,
            // the last one to -1. Stale line positions from the old column count would otherwise
            // map items to the wrong lines.
            buckets.add(w_2(0, 0))
            spanLayoutProvider.c = 0
            spanLayoutProvider.d = 0
            spanLayoutProvider.e = 0
            spanLayoutProvider.f = -1
            spanLayoutProvider.g.clear()
        }
        val gridState = item as B_2
        val scrollPosition = gridState.a
        gridState.e.h(slotsPerLine)
        val verticalArrangement = arrangement as Arrangement.Vertical?
            ?: throw IllegalArgumentException("null verticalArrangement when isVertical == true")
        val spaceBetweenLines = density.h0(verticalArrangement.a())
        val itemsCount = itemProvider.b.b().a
        val mainAxisAvailableSize = Constraints(constraints).maxHeight - totalVerticalPadding
        // When reversed and no main-axis space is left, the visual offset moves up by that
        // negative size, so items stay anchored to the end.
        val visualItemOffset = if (reverse && mainAxisAvailableSize <= 0) {
            zj.a_2.b(startPadding, topPadding + mainAxisAvailableSize)
        } else {
            zj.a_2.b(startPadding, topPadding)
        }
        val measuredItemProvider = o_2(
            itemProvider, scope, spaceBetweenLines, gridState, reverseLayout,
            beforeContentPadding, afterContentPadding, visualItemOffset
        )
        val measuredLineProvider = B4.g_2(slots, itemsCount, spaceBetweenLines, measuredItemProvider, spanLayoutProvider)
        val lineMeasurer = i0_2(15, spanLayoutProvider, measuredLineProvider)
        // The line measurer is published to the grid state before any line is measured in this
        // pass.
        gridState.o.setValue(lineMeasurer)

        // read the scroll position without recording the read in the current snapshot
        val snapshot = V0.o_2.h(V0.o_2.a.n() as V0.h_2?, null, false)
        var firstVisibleLineScrollOffset = 0
        var firstVisibleLineIndex = 0
        try {
            val previous = snapshot.j()
            try {
                val oldIndex = scrollPosition.b.g()
                val newIndex = android.support.v4.media.session.b_2.b(oldIndex, scrollPosition.e, itemProvider)
                if (oldIndex != newIndex) {
                    scrollPosition.b.h(newIndex)
                    scrollPosition.f.e(oldIndex)
                }
                // The remembered index can point past the data after items are removed. It is then
                // clamped to the last item's line with offset 0.
                if (newIndex >= itemsCount && itemsCount > 0) {
                    firstVisibleLineIndex = spanLayoutProvider.c(itemsCount - 1)
                    firstVisibleLineScrollOffset = 0
                } else {
                    firstVisibleLineIndex = spanLayoutProvider.c(newIndex)
                    firstVisibleLineScrollOffset = scrollPosition.c.g()
                }
            } finally {
                // The previous snapshot is restored before the temporary one is disposed in the
                // outer finally, including when the read throws.
                V0.h_2.p(previous)
            }
        } finally {
            snapshot.c()
        }
        val pinnedItems = Yc.g_2.b(itemProvider, gridState.r, gridState.q)
        var scrollDelta = gridState.d
        // The layout helper is created before the padding checks below. Negative padding fails
        // only after it exists.
        val layout = t0.k_2(scope, constraints, totalHorizontalPadding, totalVerticalPadding, 1)
        if (beforeContentPadding < 0) {
            throw IllegalArgumentException("negative beforeContentPadding")
        }
        if (afterContentPadding < 0) {
            throw IllegalArgumentException("negative afterContentPadding")
        }
        var afterItems: List<*> = Kg.y_2.A
        val measureResult: s_2
        if (itemsCount > 0) {
            var scrollDeltaInt = scrollDelta.roundToInt()
            var currentFirstLineScrollOffset = firstVisibleLineScrollOffset - scrollDeltaInt
            // The offset can never go above line 0. For example, offset 10 with a scroll of 25
            // gives -15, so the consumed scroll drops by 15 and the offset becomes 0.
            if (firstVisibleLineIndex == 0 && currentFirstLineScrollOffset < 0) {
                scrollDeltaInt += currentFirstLineScrollOffset
                currentFirstLineScrollOffset = 0
            }
            val visibleLines = Kg.l_2()
            val startOffset = -beforeContentPadding
            // Negative line spacing pushes the minimum offset further up. For example,
            // before-padding 16 with spacing -4 gives -20.
            val minOffset = (if (spaceBetweenLines < 0) spaceBetweenLines else 0) + startOffset
            var currentOffset = currentFirstLineScrollOffset + minOffset
            // While the first line starts above the minimum, earlier lines are prepended until the
            // gap is covered or line 0 is reached.
            while (currentOffset < 0 && firstVisibleLineIndex > 0) {
                firstVisibleLineIndex--
                val line = measuredLineProvider.f(firstVisibleLineIndex)
                visibleLines.add(0, line)
                currentOffset += line.g
            }
            if (currentOffset < minOffset) {
                scrollDeltaInt += currentOffset
                currentOffset = minOffset
            }
            var firstLineScrollOffset = currentOffset - minOffset
            val maxOffset = mainAxisAvailableSize + afterContentPadding
            val maxMainAxis = if (maxOffset < 0) 0 else maxOffset
            var mainAxisUsed = -firstLineScrollOffset
            var index = firstVisibleLineIndex
            var position = 0
            var linesScrolledAway = false
            while (position < visibleLines.Y) {
                // Lines already past the fill limit are removed. position is not advanced because
                // the removal shifts the next line into place.
                if (mainAxisUsed >= maxMainAxis) {
                    visibleLines.l(position)
                    linesScrolledAway = true
                    continue
                }
                index++
                mainAxisUsed += (visibleLines.get(position) as u_2).g
                position++
            }
            // At least one line is always taken while items remain, even when the fill limit is
            // zero or negative.
            while (index < itemsCount && (mainAxisUsed < maxMainAxis || mainAxisUsed <= 0 || visibleLines.isEmpty())) {
                val line = measuredLineProvider.f(index)
                val lineItems = line.b
                if (lineItems.size == 0) {
                    break
                }
                val lineSize = line.g
                mainAxisUsed += lineSize
                // A line that ends before the minimum offset is skipped and becomes scrolled-away
                // space. The line holding the last item is always kept.
                if (mainAxisUsed <= minOffset && (Kg.m.E(lineItems) as t_2).a != itemsCount - 1) {
                    firstLineScrollOffset -= lineSize
                    firstVisibleLineIndex = index + 1
                    linesScrolledAway = true
                } else {
                    visibleLines.addLast(line)
                }
                index++
            }
            // not enough content below: scroll back to fill the viewport
            if (mainAxisUsed < mainAxisAvailableSize) {
                val toScrollBack = mainAxisAvailableSize - mainAxisUsed
                firstLineScrollOffset -= toScrollBack
                mainAxisUsed += toScrollBack
                while (firstLineScrollOffset < beforeContentPadding && firstVisibleLineIndex > 0) {
                    firstVisibleLineIndex--
                    val line = measuredLineProvider.f(firstVisibleLineIndex)
                    visibleLines.add(0, line)
                    firstLineScrollOffset += line.g
                }
                scrollDeltaInt += toScrollBack
                // Scrolling back past line 0 is cancelled. The negative remainder is taken back
                // out of the consumed delta and the used size.
                if (firstLineScrollOffset < 0) {
                    scrollDeltaInt += firstLineScrollOffset
                    mainAxisUsed += firstLineScrollOffset
                    firstLineScrollOffset = 0
                }
            }
            // The reported delta is replaced only when it has the same sign and is no larger. For
            // example, 40 requested and 30 consumed reports 30; a consumed value of opposite sign
            // keeps the request.
            if (Integer.signum(scrollDelta.roundToInt()) == Integer.signum(scrollDeltaInt) &&
                Math.abs(scrollDelta.roundToInt()) >= Math.abs(scrollDeltaInt)
            ) {
                scrollDelta = scrollDeltaInt.toFloat()
            }
            // From here on the first line's offset must be non-negative.
            if (firstLineScrollOffset < 0) {
                throw IllegalArgumentException("negative initial offset")
            }
            var currentMainAxisOffset = -firstLineScrollOffset
            var firstLine = visibleLines.first() as u_2
            val firstItem = Kg.m.u(firstLine.b) as t_2?
            val firstItemIndex = firstItem?.a ?: 0
            val lastLine = visibleLines.z() as u_2?
            val lastItemIndex: Int
            if (lastLine != null) {
                val lastLineItems = lastLine.b
                val lastItem = if (lastLineItems.size == 0) null else lastLineItems[lastLineItems.size - 1]
                lastItemIndex = lastItem?.a ?: 0
            } else {
                lastItemIndex = 0
            }
            val itemSpacing = measuredItemProvider.c
            val lineSpans = measuredLineProvider.e as y_2
            var pinnedBefore: ArrayList<Any?>? = null
            for (n in 0 until pinnedItems.size) {
                val pinnedIndex = (pinnedItems.get(n) as Number).toInt()
                // Pinned items before the first visible item are measured on their own line slot
                // so they can be placed above the visible lines.
                if (pinnedIndex >= 0 && pinnedIndex < firstItemIndex) {
                    val pinned = measuredItemProvider.a(pinnedIndex, measuredLineProvider.a(0, lineSpans.e(pinnedIndex)), itemSpacing)
                    if (pinnedBefore == null) {
                        pinnedBefore = ArrayList()
                    }
                    pinnedBefore.add(pinned)
                }
            }
            // With nothing pinned before, this reuses the same empty list as afterItems.
            val beforeItems: List<*> = pinnedBefore ?: afterItems
            var pinnedAfter: ArrayList<Any?>? = null
            for (n in 0 until pinnedItems.size) {
                val pinnedIndex = (pinnedItems.get(n) as Number).toInt()
                // Only pinned items after the last visible item and still inside the data count as
                // trailing pinned items.
                if (lastItemIndex + 1 <= pinnedIndex && pinnedIndex < itemsCount) {
                    val pinned = measuredItemProvider.a(pinnedIndex, measuredLineProvider.a(0, lineSpans.e(pinnedIndex)), itemSpacing)
                    if (pinnedAfter == null) {
                        pinnedAfter = ArrayList()
                    }
                    pinnedAfter.add(pinned)
                }
            }
            if (pinnedAfter != null) {
                afterItems = pinnedAfter
            }
            // skip lines hidden by the content padding or negative spacing
            if (beforeContentPadding > 0 || spaceBetweenLines < 0) {
                val lineCount = visibleLines.Y
                var lineIndex = 0
                while (lineIndex < lineCount) {
                    val lineSize = (visibleLines.get(lineIndex) as u_2).g
                    // The first line reported moves past lines fully hidden by the offset. It
                    // stops at the last visible line so one is always reported.
                    if (firstLineScrollOffset == 0 || lineSize > firstLineScrollOffset || lineIndex == Kg.r_2.j(visibleLines)) {
                        break
                    }
                    firstLineScrollOffset -= lineSize
                    lineIndex++
                    firstLine = visibleLines.get(lineIndex) as u_2
                }
            }
            val layoutWidth = Constraints(contentConstraints).maxWidth
            val layoutHeight = r8.c_2.g(mainAxisUsed, contentConstraints)
            // When the content is shorter than both the layout and the viewport, lines are placed
            // by the arrangement instead of by scroll offset. This path requires a zero offset and
            // no pinned items.
            val arrangeByArrangement = mainAxisUsed < Math.min(layoutHeight, mainAxisAvailableSize)
            if (arrangeByArrangement && currentMainAxisOffset != 0) {
                throw IllegalStateException("non-zero firstLineScrollOffset")
            }
            val visibleLineCount = visibleLines.i()
            var totalItems = 0
            for (n in 0 until visibleLineCount) {
                totalItems += (visibleLines.get(n) as u_2).b.size
            }
            var positionedItems = ArrayList<Any?>(totalItems)
            if (arrangeByArrangement) {
                if (!beforeItems.isEmpty() || !afterItems.isEmpty()) {
                    throw IllegalArgumentException("no items")
                }
                val lineCount = visibleLines.i()
                // In reverse layout, sizes are fed to the arrangement last line first.
                val sizes = IntArray(lineCount) { n -> (visibleLines.get(if (!reverse) n else lineCount - n - 1) as u_2).f }
                val offsets = IntArray(lineCount) { 0 }
                verticalArrangement.b(scope, layoutHeight, sizes, offsets)
                val indices = Kg.m.v(offsets)
                var progression: ch.d_2 = indices
                if (reverse) {
                    progression = X3_2.o(indices)
                }
                var offsetIndex = progression.A
                val lastOffsetIndex = progression.X
                val step = progression.Y
                if (step > 0 && offsetIndex <= lastOffsetIndex || step < 0 && lastOffsetIndex <= offsetIndex) {
                    while (true) {
                        var lineOffset = offsets[offsetIndex]
                        val lineIndex = if (!reverse) offsetIndex else lineCount - offsetIndex - 1
                        val line = visibleLines.get(lineIndex) as u_2
                        if (reverse) {
                            // Reverse offsets are mirrored. For example, height 1000, offset 0 and
                            // line size 100 place the line at 900.
                            lineOffset = layoutHeight - lineOffset - line.f
                        }
                        Kg.w_2.x(positionedItems, line.a(lineOffset, layoutWidth, layoutHeight))
                        if (offsetIndex == lastOffsetIndex) {
                            break
                        }
                        offsetIndex += step
                    }
                }
            } else {
                var pinnedOffset = currentMainAxisOffset
                // Pinned items before are stacked upward from the first line, nearest first.
                for (n in beforeItems.size - 1 downTo 0) {
                    val pinned = beforeItems.get(n) as t_2
                    pinnedOffset -= pinned.m
                    pinned.b(pinnedOffset, 0, layoutWidth, layoutHeight, -1, -1)
                    positionedItems.add(pinned)
                }
                val lineCount = visibleLines.i()
                for (n in 0 until lineCount) {
                    val line = visibleLines.get(n) as u_2
                    Kg.w_2.x(positionedItems, line.a(currentMainAxisOffset, layoutWidth, layoutHeight))
                    currentMainAxisOffset += line.g
                }
                for (n in 0 until afterItems.size) {
                    val pinned = afterItems.get(n) as t_2
                    pinned.b(currentMainAxisOffset, 0, layoutWidth, layoutHeight, -1, -1)
                    positionedItems.add(pinned)
                    currentMainAxisOffset += pinned.m
                }
            }
            val scrollOffset = scrollDelta.toInt()
            val itemAnimator = gridState.p
            val animatedItems = itemAnimator.a as k0.p_2
            for (n in 0 until positionedItems.size) {
                val positioned = positionedItems.get(n) as t_2
                for (k in 0 until positioned.h.size) {
                    (positioned.h.get(k) as T_2).z()
                }
            }
            // The animation pass runs only when animatedItems.e is non-zero. Otherwise the
            // animator is reset, with -1 as its first index.
            if (animatedItems.e != 0) {
                val firstPositioned = positionedItems.firstOrNull() as t_2?
                itemAnimator.c = firstPositioned?.a ?: 0
                val previousKeyIndexMap = itemAnimator.b
                itemAnimator.b = measuredItemProvider.a.c
                zj.a_2.b(0, scrollOffset)
                // collect every animated key as a candidate for moving away
                val keys = animatedItems.b
                val metadata = animatedItems.a
                val lastGroup = metadata.size - 2
                val movingAwayKeys = itemAnimator.d as k0.q_2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        // Each metadata word packs eight one-byte slot entries, and words that
                        // fail this mask test are skipped as a whole. Inside a word, a low byte
                        // below 128 marks a slot whose key is used.
                        if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            // The last word scans 7 slots, because the difference is 0 and the
                            // shift yields 1; every earlier word scans 8. A word with fewer than 8
                            // slots ends the scan.
                            val slotsInGroup = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slotsInGroup) {
                                if ((word and 0xffL) < 128L) {
                                    movingAwayKeys.a(keys[(group shl 3) + slot])
                                }
                                // The next slot's byte moves into the low 8 bits. Its key sits at
                                // group * 8 + slot.
                                word = word shr 8
                            }
                            if (slotsInGroup != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
                val startItems = itemAnimator.e
                val endItems = itemAnimator.f
                for (n in 0 until positionedItems.size) {
                    val positioned = positionedItems.get(n) as t_2
                    movingAwayKeys.h(positioned.b)
                    val placeables = positioned.h
                    for (k in 0 until placeables.size) {
                        (placeables.get(k) as T_2).z()
                    }
                    animatedItems.g(positioned.b)
                }
                // Sorting uses the key-to-index map from before this pass and is skipped for a
                // single item.
                if (startItems.size > 1) {
                    Kg.v_2.v(startItems, t0.f_2(previousKeyIndexMap, 3))
                }
                // Start items stack upward from 0 one line at a time, and items on the same line
                // share the line's largest size. For example, line sizes 80 then 60 give offsets
                // -80 and -140.
                var startLineSize = 0
                var startAccumulated = 0
                var startPreviousLine = -1
                for (n in 0 until startItems.size) {
                    val startItem = startItems.get(n) as t_2
                    val lineIndex = startItem.r
                    if (lineIndex != -1 && lineIndex == startPreviousLine) {
                        startLineSize = Math.max(startLineSize, startItem.l)
                    } else {
                        startAccumulated += startLineSize
                        startLineSize = startItem.l
                        startPreviousLine = lineIndex
                    }
                    val mainAxisOffset = 0 - startAccumulated - startItem.l
                    val info = animatedItems.e(startItem.b)!!
                    k_2.b(startItem, mainAxisOffset, info as d_2)
                    itemAnimator.e(startItem)
                }
                if (endItems.size > 1) {
                    Kg.v_2.v(endItems, t0.f_2(previousKeyIndexMap, 2))
                }
                var endLineSize = 0
                var endAccumulated = 0
                var endPreviousLine = -1
                for (n in 0 until endItems.size) {
                    val endItem = endItems.get(n) as t_2
                    val lineIndex = endItem.r
                    if (lineIndex != -1 && lineIndex == endPreviousLine) {
                        endLineSize = Math.max(endLineSize, endItem.l)
                    } else {
                        endAccumulated += endLineSize
                        endLineSize = endItem.l
                        endPreviousLine = lineIndex
                    }
                    // End items stack downward from the layout's bottom edge with the same
                    // per-line accumulation.
                    val mainAxisOffset = layoutHeight + endAccumulated
                    val info = animatedItems.e(endItem.b)!!
                    k_2.b(endItem, mainAxisOffset, info as d_2)
                    itemAnimator.e(endItem)
                }
                val awayKeys = movingAwayKeys.b
                val awayMetadata = movingAwayKeys.a
                val lastAwayGroup = awayMetadata.size - 2
                val movingAwayAfter = itemAnimator.h
                val movingAwayBefore = itemAnimator.g
                if (lastAwayGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = awayMetadata[group]
                        if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            val slotsInGroup = 8 - ((group - lastAwayGroup).inv() ushr 31)
                            for (slot in 0 until slotsInGroup) {
                                if ((word and 0xffL) < 128L) {
                                    val key = awayKeys[(group shl 3) + slot]
                                    val itemInfo = animatedItems.e(key)!! as d_2
                                    val newIndex = itemAnimator.b.b(key)
                                    // A key missing from the new index map is no longer in the
                                    // data and is dropped from the animated items.
                                    if (newIndex != -1) {
                                        val movingItem = measuredItemProvider.a(newIndex, g8.a_2.o(itemInfo.a), itemSpacing)
                                        movingItem.t = true
                                        val isAnimating = itemInfo.c.any { it != null && it.c() }
                                        // an idle item that kept its index needs no placement
                                        if (!isAnimating && newIndex == previousKeyIndexMap.b(key)) {
                                            animatedItems.g(key)
                                        } else if (newIndex < itemAnimator.c) {
                                            movingAwayBefore.add(movingItem)
                                        } else {
                                            movingAwayAfter.add(movingItem)
                                        }
                                    } else {
                                        animatedItems.g(key)
                                    }
                                }
                                word = word shr 8
                            }
                            if (slotsInGroup != 8) {
                                break
                            }
                        }
                        if (group == lastAwayGroup) {
                            break
                        }
                        group++
                    }
                }
                if (movingAwayBefore.size > 1) {
                    Kg.v_2.v(movingAwayBefore, j(itemAnimator, 1))
                }
                var beforePreviousLine = -1
                var beforeLineSize = 0
                var beforeAccumulated = 0
                for (n in 0 until movingAwayBefore.size) {
                    val movingItem = movingAwayBefore.get(n) as t_2
                    val lineIndex = spanLayoutProvider.c(movingItem.a)
                    val itemSize = movingItem.l
                    if (lineIndex != -1 && lineIndex == beforePreviousLine) {
                        beforeLineSize = Math.max(beforeLineSize, itemSize)
                    } else {
                        beforeAccumulated += beforeLineSize
                        beforePreviousLine = lineIndex
                        beforeLineSize = itemSize
                    }
                    val info = animatedItems.e(movingItem.b)!!
                    // Moving items keep the cross-axis value stored in their animation info and
                    // stack above 0 line by line, like the start items.
                    movingItem.b(0 - beforeAccumulated - itemSize, (info as d_2).b, layoutWidth, layoutHeight, -1, -1)
                    positionedItems.add(movingItem)
                    itemAnimator.e(movingItem)
                }
                if (movingAwayAfter.size > 1) {
                    Kg.v_2.v(movingAwayAfter, j(itemAnimator, 0))
                }
                var afterPreviousLine = -1
                var afterLineSize = 0
                var afterAccumulated = 0
                for (n in 0 until movingAwayAfter.size) {
                    val movingItem = movingAwayAfter.get(n) as t_2
                    val lineIndex = spanLayoutProvider.c(movingItem.a)
                    val itemSize = movingItem.l
                    if (lineIndex != -1 && lineIndex == afterPreviousLine) {
                        afterLineSize = Math.max(afterLineSize, itemSize)
                    } else {
                        afterAccumulated += afterLineSize
                        afterPreviousLine = lineIndex
                        afterLineSize = itemSize
                    }
                    // Items moving away below stack from the bottom edge downward.
                    val mainAxisOffset = layoutHeight + afterAccumulated
                    val info = animatedItems.e(movingItem.b)!!
                    movingItem.b(mainAxisOffset, (info as d_2).b, layoutWidth, layoutHeight, -1, -1)
                    positionedItems.add(movingItem)
                    itemAnimator.e(movingItem)
                }
                // The working lists are emptied so the next pass starts without leftovers.
                startItems.clear()
                endItems.clear()
                movingAwayBefore.clear()
                movingAwayAfter.clear()
                movingAwayKeys.b()
            } else {
                animatedItems.a()
                itemAnimator.b = v0.C_2.a
                itemAnimator.c = -1
            }
            // Scrolling forward stays possible while the last item is not visible or the used size
            // overflows the viewport.
            val canScrollForward = lastItemIndex != itemsCount - 1 || mainAxisUsed > mainAxisAvailableSize
            val placementResult = layout.invoke(layoutWidth, layoutHeight, r_2(positionedItems, gridState.s, 0)) as MeasureResult
            // pinned items are placed but not reported as visible
            if (!beforeItems.isEmpty() || !afterItems.isEmpty()) {
                val visibleOnly = ArrayList<Any?>(positionedItems.size)
                for (n in 0 until positionedItems.size) {
                    val positioned = positionedItems.get(n)
                    val positionedIndex = (positioned as t_2).a
                    if (firstItemIndex <= positionedIndex && positionedIndex <= lastItemIndex) {
                        visibleOnly.add(positioned)
                    }
                }
                positionedItems = visibleOnly
            }
            measureResult = s_2(
                firstLine, firstLineScrollOffset, canScrollForward, scrollDelta, placementResult, linesScrolledAway,
                positionedItems, startOffset, maxOffset, itemsCount, orientation, spaceBetweenLines
            )
        } else {
            // With no items, the layout takes the minimum content size and reports no lines and no
            // scroll.
            val placementResult = layout.invoke(Constraints(contentConstraints).minWidth, Constraints(contentConstraints).minHeight, q_2.X) as MeasureResult
            measureResult = s_2(
                null, 0, false, 0.0f, placementResult, false, afterItems, -beforeContentPadding,
                mainAxisAvailableSize + afterContentPadding, 0, orientation, spaceBetweenLines
            )
        }
        // The result is handed to the grid state before it is returned to the measure caller.
        gridState.f(measureResult, false)
        return measureResult
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val empty = Composer.Empty
        val reverse = reverseLayout
        return when (kind) {
            0 -> measureGrid(p1, p2)

            1 -> {
                val l = p1 as Composer
                // When this flag test matches and the composer can skip, the whole body is
                // skipped, including the state write below.
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = l as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                (this.state as MutableState<Any?>).value = Unit
                val g = this.params as ConstraintLayoutScope
                // The scope value is captured before g.g(). A change by the end of the body
                // triggers the callback at the bottom.
                val nodeScope = g.b
                g.g()
                val composer = l as Composer

                // ConstraintLayout content: icon, title column and trailing row
                composer.startReplaceableGroup(1224950861)
                val scopeOuter = g.f().X as ConstraintLayoutScope
                // Each e() call yields a separate reference for icon, title and trailing row, in
                // this order.
                val nodeIcon = scopeOuter.e()
                val nodeTitle = scopeOuter.e()
                val nodeRooms = scopeOuter.e()
                val item = this.item as DevicesItem
                val painter = invokeComposableForResult(composer) { painterResource(item.icon) }
                val rowLayout = Modifier
                composer.startReplaceableGroup(-1900143027)
                var scopeMod = composer.rememberedValue()
                // This is computed once per composition slot and stored, so later recompositions
                // reuse it.
                if (scopeMod === empty) {
                    scopeMod = za.g_2.Z
                    composer.updateRememberedValue(scopeMod)
                }
                composer.endReplaceableGroup()
                composeImage(painter, null, ConstraintLayoutScope.b(rowLayout, nodeIcon, scopeMod as Function1<Any?, Any?>), null, null, 0.0f, null, composer, 48, 120)

                // Title column
                val headerModifier = rowLayout.padding(start = Bi.o_2.e, end = Bi.o_2.f)
                composer.startReplaceableGroup(-1900130936)
                // The title constraints are rebuilt only when the icon or trailing-row reference
                // changes.
                val shouldRecompose = composer.changed(nodeIcon) or composer.changed(nodeRooms)
                var cons = composer.rememberedValue()
                if (shouldRecompose || cons === empty) {
                    cons = Aa.k_2(nodeIcon, nodeRooms, 16)
                    composer.updateRememberedValue(cons)
                }
                composer.endReplaceableGroup()
                val titleModifier = ConstraintLayoutScope.b(headerModifier, nodeTitle, cons as Function1<Any?, Any?>)
                composer.startReplaceableGroup(-483455358)
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val density = composer.compoundKeyHash
                val layoutDirection = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val columnContent = materializerOf(titleModifier)
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(factory) else composer.useNode()
                Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(layoutDirection, ComposeUiNode.SetResolvedCompositionLocals)
                val cb = ComposeUiNode.SetCompositeKeyHash
                // Density is written when the node is inserted or when the stored value differs.
                if (composer.inserting || composer.rememberedValue() != density) {
                    z2_2.n(density, composer, density, cb)
                }
                z2_2.o(0, columnContent, SkippableUpdater(composer), composer, 2058660585)
                val title = item.title
                val ctxHours = (composer.consume(Bi.t_2.a) as Bi.p_2).c
                P5.X3_2.d(
                    rowLayout.fillMaxWidth(1.0f), title, 0L, O5_2.c(composer).g, 0L, null,
                    null, null, 0L, null, null, 0L, 0.0f, null, ctxHours.d as TextStyle, composer, 6, 0, 16372
                )
                // Rows without a device are not counted; only present, unreachable devices are.
                val county = item.rows.count { row ->
                    val device = row.device
                    device != null && !device.isReachable
                }

                // Unreachable devices subtitle
                composer.startReplaceableGroup(-909875163)
                // This shows only when the reverseLayout flag is set and at least one device is
                // unreachable. The count serves both as quantity and as format argument.
                if (reverse && county > 0) {
                    val subtitle = B0_2.e(county, arrayOf<Any>(county.toString()), composer)
                    val m3 = (composer.consume(Bi.t_2.a) as Bi.p_2).b
                    P5.X3_2.d(
                        rowLayout.fillMaxWidth(1.0f), subtitle, 0L, O5_2.c(composer).g, 0L, null,
                        null, null, 0L, null, null, 0L, 0.0f, null, m3.Y as TextStyle, composer, 6, 0, 16372
                    )
                }
                m0.c_2.r(composer, false, false, true, false)
                composer.endReplaceableGroup()

                // Trailing row: action icon and optional slot content
                val rowAlignment = Alignment.CenterVertically
                composer.startReplaceableGroup(-1900084471)
                var key3 = composer.rememberedValue()
                if (key3 === empty) {
                    key3 = za.g_2.e0
                    composer.updateRememberedValue(key3)
                }
                composer.endReplaceableGroup()
                val c4 = ConstraintLayoutScope.b(rowLayout, nodeRooms, key3 as Function1<Any?, Any?>)
                composer.startReplaceableGroup(693286680)
                val d2 = rowMeasurePolicy(Arrangement.Start, rowAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val density2 = composer.compoundKeyHash
                val layoutDirection2 = composer.currentCompositionLocalMap
                val rowFactory = ComposeUiNode.Constructor
                val c5 = materializerOf(c4)
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(rowFactory) else composer.useNode()
                Updater<ComposeUiNode>(composer).set(d2, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(layoutDirection2, ComposeUiNode.SetResolvedCompositionLocals)
                val cb2b = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != density2) {
                    z2_2.n(density2, composer, density2, cb2b)
                }
                z2_2.o(0, c5, SkippableUpdater(composer), composer, 2058660585)
                composer.startReplaceableGroup(-909843249)
                val rowArrangement = arrangement as Function0<Any?>
                val key4 = composer.changed(rowArrangement)
                var rowArr = composer.rememberedValue()
                if (key4 || rowArr === empty) {
                    rowArr = la.i_2(rowArrangement, 8)
                    composer.updateRememberedValue(rowArr)
                }
                composer.endReplaceableGroup()
                // The remembered arrangement is rebuilt when the arrangement passed in changes.
                h6.a(2131231630, null, rowArr as Function0<Any?>, composer, 0)
                composer.startReplaceableGroup(-909840466)
                val slot = contentSlot as Function3<Any?, Any?, Any?, Any?>?
                if (slot != null) {
                    val spacer = rowLayout.width(Bi.o_2.d)
                    invokeComposable(composer) { Spacer(spacer) }
                    slot.invoke(item, composer, 0)
                }
                m0.c_2.r(composer, false, false, true, false)
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // If the scope value changed while building content, the cache callback is passed
                // to K0.q_2.h with the composer.
                if (g.b != nodeScope) {
                    K0.q_2.h(cache as za.d_2, composer)
                }
                Unit
            }

            else -> {
                val l = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val skipping = l as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                (this.state as MutableState<Any?>).value = Unit
                val g = this.params as ConstraintLayoutScope
                val nodeScope = g.b
                g.g()
                val composer = l as Composer
                composer.startReplaceableGroup(-431572386)
                val canReach2 = g.f().X as ConstraintLayoutScope
                val ei1 = canReach2.e()
                val ei2 = canReach2.e()
                val ei4 = canReach2.e()
                val device = item as Device
                val reachable = device.isReachable
                // The offline flag requires both the reverseLayout flag and an unreachable device.
                val isOfflineEl = reverse && !reachable
                val item2 = ag.f_2((arrangement as DevicesItem).icon, false, isOfflineEl, null, false, false, 238)
                val c_ = Modifier
                composer.startReplaceableGroup(-1122290188)
                var des = composer.rememberedValue()
                if (des === empty) {
                    des = za.g_2.j0
                    composer.updateRememberedValue(des)
                }
                composer.endReplaceableGroup()
                i3_2.b(item2, ConstraintLayoutScope.b(c_, ei1, des as Function1<Any?, Any?>), 0.0f, null, false, 0L, 0L, composer, 0, 124)

                // Column content area
                composer.startReplaceableGroup(-1122281575)
                val key1 = composer.changed(ei1)
                val ei3 = contentSlot as Function3<Any?, Any?, Any?, Any?>?
                val ctx = key1 or composer.changed(ei3) or composer.changed(ei4)
                var cons = composer.rememberedValue()
                if (ctx || cons === empty) {
                    cons = Ba.s_2(ei1, ei3, ei4, 2)
                    composer.updateRememberedValue(cons)
                }
                composer.endReplaceableGroup()
                val colParams = ConstraintLayoutScope.b(c_, ei2, cons as Function1<Any?, Any?>).padding(start = Bi.o_2.e, end = Bi.o_2.f)
                composer.startReplaceableGroup(-483455358)
                val layoutNodes = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val density = composer.compoundKeyHash
                val layoutDirection = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val c3 = materializerOf(colParams)
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(factory) else composer.useNode()
                val setPolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(layoutNodes, setPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(layoutDirection, setLocals)
                val cb2 = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != density) {
                    z2_2.n(density, composer, density, cb2)
                }
                z2_2.o(0, c3, SkippableUpdater(composer), composer, 2058660585)

                // Device display name followed by the room name in a secondary color
                val ctx2 = composer.consume(LocalContext) as Context
                val displayName = device.displayName
                val suffix: String
                if (device.device.room == null) {
                    suffix = ""
                } else {
                    val room = device.device.room
                    suffix = y.q_2.d("\u00b7 ", room?.name)
                }
                val span = SpannableString(H4.C_2.l(displayName, " ", suffix))
                // Both spans start at the end of the display name, so the name keeps the default
                // style and only the text after it is recolored. StyleSpan(0) applies the normal
                // style.
                span.setSpan(ForegroundColorSpan(ContextCompat.getColor(ctx2, 2131100658)), displayName.length, span.length, 0)
                span.setSpan(StyleSpan(0), displayName.length, span.length, 0)
                val w5 = w5_2.d(span)
                val typography = Bi.t_2.a
                val three = (composer.consume(typography) as Bi.p_2).b
                val j0 = O5_2.c(composer).j0
                P5.X3_2.c(
                    c_.fillMaxWidth(1.0f), w5, j0, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0.0f, null, three.X as TextStyle, composer, 6, 0, 16376
                )
                composer.startReplaceableGroup(-296100320)
                // The offline label uses the same condition as the offline icon.
                if (reverse && !reachable) {
                    val offlineString = composer.consume(LocalContext).getString(2132019063)
                    val thisBodyMedium = (composer.consume(typography) as Bi.p_2).b
                    P5.X3_2.d(
                        c_.fillMaxWidth(1.0f), offlineString, 0L, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0.0f, null, thisBodyMedium.Y as TextStyle, composer, 6, 0, 16380
                    )
                }
                m0.c_2.r(composer, false, false, true, false)
                composer.endReplaceableGroup()

                // Optional trailing slot content
                composer.startReplaceableGroup(-1122235743)
                // The trailing box exists only when a slot is supplied, and the slot receives the
                // Device.
                if (ei3 != null) {
                    composer.startReplaceableGroup(-1122231584)
                    var cb4 = composer.rememberedValue()
                    if (cb4 === empty) {
                        cb4 = za.g_2.k0
                        composer.updateRememberedValue(cb4)
                    }
                    composer.endReplaceableGroup()
                    val c6 = ConstraintLayoutScope.b(c_, ei4, cb4 as Function1<Any?, Any?>)
                    composer.startReplaceableGroup(733328855)
                    val items = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val density2 = composer.compoundKeyHash
                    val layoutDirection2 = composer.currentCompositionLocalMap
                    val c7 = materializerOf(c6)
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(factory) else composer.useNode()
                    Updater<ComposeUiNode>(composer).set(items, setPolicy)
                    Updater<ComposeUiNode>(composer).set(layoutDirection2, setLocals)
                    if (composer.inserting || composer.rememberedValue() != density2) {
                        z2_2.n(density2, composer, density2, cb2)
                    }
                    z2_2.o(0, c7, SkippableUpdater(composer), composer, 2058660585)
                    invokeComposable(composer) { Spacer(c_.width(Bi.o_2.d)) }
                    ei3.invoke(device, composer, 0)
                    m0.c_2.r(composer, false, true, false, false)
                }
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                if (g.b != nodeScope) {
                    K0.q_2.h(cache as za.d_2, composer)
                }
                Unit
            }
        }
    }
}
