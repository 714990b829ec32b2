// The library-copy members of DeviceItemContent (kind 0 and its constructor: a copy of Compose's lazy
// vertical grid measure pass over shrunk library names), kept for reference, not compiled: no app file builds kind 0.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package dashboard.ui

import kotlinx.coroutines.CoroutineScope
import n0.i0_2
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.layout.MeasureResult
import q1.T_2
import androidx.compose.foundation.layout.PaddingValues
import kotlin.collections.firstOrNull
import kotlin.math.roundToInt
import dashboard.ui.B_2
import dashboard.ui.j
import dashboard.ui.m
import Q5.X3_2
import dashboard.ui.c_2
import dashboard.ui.d_2
import dashboard.ui.k_2
import dashboard.ui.o_2
import dashboard.ui.q_2
import dashboard.ui.s_2
import dashboard.ui.t_2
import dashboard.ui.r_2
import dashboard.ui.u_2
import dashboard.ui.v_2
import dashboard.ui.w_2
import dashboard.ui.y_2
import v0.E_2
import androidx.compose.ui.unit.Constraints

private class DeviceItemContentLibraryCopies {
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

    fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
            0 -> measureGrid(p1, p2)
        else -> Unit
    }
}
