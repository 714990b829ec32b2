// The library-copy members of RoomItemContent (app.ui), kept for reference, not compiled: a copy of
// Compose foundation's lazy-list measure pass (variant 5) under another build's shrunk names; no app file builds it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection

private class RoomItemContentLibraryCopies {
    // The constructor of variant 5.
    /**
     * Lazy-list measure block (variant 5, which is handled by the else branch). contentPadding
     * goes to layoutScope, itemProvider to renderItem, isVertical to selected, reverseLayout to
     * enabled, beyondBoundsItemCount to index, verticalArrangement to label, horizontalArrangement
     * to subtitle, and the two alignments to iconTint and onClick.
     */
    constructor(
        state: LazyListState?,
        isVertical: Boolean,
        contentPadding: PaddingValues?,
        reverseLayout: Boolean,
        itemProvider: dh.q_2?,
        verticalArrangement: Arrangement.Vertical?,
        horizontalArrangement: Arrangement.Horizontal?,
        beyondBoundsItemCount: Int,
        horizontalAlignment: X0.c_2?,
        verticalAlignment: X0.f_2?
    ) : this(5, state, contentPadding, itemProvider, isVertical, beyondBoundsItemCount, verticalArrangement, reverseLayout, horizontalArrangement, horizontalAlignment, verticalAlignment)

    // The branch of invoke's `when (variant)` that measured variant 5.
    fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            else -> {
                // Measures the lazy list: positions visible items plus the items kept beyond bounds.
                val measureScope = p1 as v0.E_2
                val constraints = (p2 as Constraints).value
                val isVertical = selected
                val reverseLayout = enabled
                val beyondBoundsItemCount = index
                val state = stateHolder as LazyListState
                val hasLookaheadOccurred = state.a
                val scrollPosition = state.c
                // Treated as a lookahead measure when the state already had one, or when this
                // scope reports Y().
                val isLookingAhead = hasLookaheadOccurred || measureScope.X.Y()
                val horizontal = Orientation.Horizontal
                val vertical = Orientation.Vertical
                Q5.k_2.c(constraints, if (isVertical) vertical else horizontal)
                val contentPadding = layoutScope as PaddingValues
                // Start and end padding are resolved against the layout direction. Top and bottom
                // are direction-independent.
                val startPadding = if (isVertical) {
                    measureScope.X.h0(contentPadding.c(measureScope.X.layoutDirection))
                } else {
                    measureScope.X.h0(contentPadding.calculateStartPadding(measureScope.X.layoutDirection))
                }
                val endPadding = if (isVertical) {
                    measureScope.X.h0(contentPadding.b(measureScope.X.layoutDirection))
                } else {
                    measureScope.X.h0(contentPadding.calculateEndPadding(measureScope.X.layoutDirection))
                }
                val topPadding = measureScope.X.h0(contentPadding.d())
                val bottomSize = contentPadding.a()
                val subScope = measureScope.X
                val bottomPadding = subScope.h0(bottomSize)
                val totalVerticalPadding = topPadding + bottomPadding
                val totalHorizontalPadding = startPadding + endPadding
                val totalMainAxisPadding = if (isVertical) totalVerticalPadding else totalHorizontalPadding
                // The padding before the first item follows the scroll direction. For example, a
                // reversed vertical list with top 8 and bottom 16 gets before = 16 and after = 24
                // - 16 = 8.
                val beforeContentPadding = if (isVertical && !reverseLayout) {
                    topPadding
                } else if (isVertical && reverseLayout) {
                    bottomPadding
                } else if (!isVertical && !reverseLayout) {
                    startPadding
                } else {
                    endPadding
                }
                val afterContentPadding = totalMainAxisPadding - beforeContentPadding
                // Content constraints are the incoming ones shrunk by the total horizontal and
                // vertical padding.
                val contentConstraints = r8.c_2.j(-totalHorizontalPadding, constraints, -totalVerticalPadding)
                state.h = measureScope
                val itemProvider = (renderItem as dh.q_2).invoke() as t0.i_2
                val itemScope = itemProvider.c
                val maxWidth = Constraints(contentConstraints).maxWidth
                val maxHeight = Constraints(contentConstraints).maxHeight
                itemScope.a.h(maxWidth)
                itemScope.b.h(maxHeight)
                val horizontalArrangement = subtitle as Arrangement.Horizontal?
                val verticalArrangement = label as Arrangement.Vertical?
                val spacing: Float
                // The arrangement matching the orientation is required, and its spacing becomes
                // the gap between items.
                if (isVertical) {
                    if (verticalArrangement == null) {
                        throw IllegalArgumentException("null verticalArrangement when isVertical == true")
                    }
                    spacing = verticalArrangement.a()
                } else {
                    if (horizontalArrangement == null) {
                        throw IllegalArgumentException("null horizontalAlignment when isVertical == false")
                    }
                    spacing = horizontalArrangement.a()
                }
                val spaceBetweenItems = subScope.h0(spacing)
                val itemsCount = itemProvider.b.b().a
                val mainAxisAvailableSize = if (isVertical) {
                    Constraints(constraints).maxHeight - totalVerticalPadding
                } else {
                    Constraints(constraints).maxWidth - totalHorizontalPadding
                }
                // When reversed and the main axis has no room left, the origin is pulled back by
                // the negative available size. For example, top 10 with available -4 gives y = 6.
                val visualItemOffset = if (reverseLayout && mainAxisAvailableSize <= 0) {
                    zj.a_2.b(if (!isVertical) startPadding + mainAxisAvailableSize else startPadding,
                            if (isVertical) topPadding + mainAxisAvailableSize else topPadding)
                } else {
                    zj.a_2.b(startPadding, topPadding)
                }
                val measuredItemProvider = t0.l_2(contentConstraints, isVertical, itemProvider, measureScope, itemsCount, spaceBetweenItems,
                        iconTint as X0.c_2?, onClick as X0.f_2?, reverseLayout, beforeContentPadding, afterContentPadding, visualItemOffset, state)
                state.s = measuredItemProvider.c
                val snapshot = V0.o_2.h(V0.o_2.a.n() as V0.h_2?, null, false)
                var firstVisibleItemIndex = 0
                var firstVisibleItemScrollOffset = 0
                // The nested finally blocks always call p with the value j returned, then c on the
                // snapshot, even if reading the scroll position throws.
                try {
                    val previousSnapshot = snapshot.j()
                    try {
                        val requestedIndex = state.h()
                        firstVisibleItemIndex = android.support.v4.media.session.b_2.b(requestedIndex, scrollPosition.e, itemProvider)
                        // If b_2.b moves the requested index, the new index and the original
                        // request are both recorded on the scroll position.
                        if (requestedIndex != firstVisibleItemIndex) {
                            scrollPosition.b.h(firstVisibleItemIndex)
                            scrollPosition.f.e(requestedIndex)
                        }
                        firstVisibleItemScrollOffset = scrollPosition.c.g()
                    } finally {
                        V0.h_2.p(previousSnapshot)
                    }
                } finally {
                    snapshot.c()
                }
                val pinnedItems = Yc.g_2.b(itemProvider, state.t, state.r)
                // During the main pass after a lookahead, the scroll stored in state.z is used
                // instead of state.g.
                val scrollToBeConsumed = if (!subScope.Y() && isLookingAhead) {
                    (state.z.X.value as Number).toFloat()
                } else {
                    state.g
                }
                val isLookahead = subScope.Y()
                val previousResult = state.b
                val coroutineScope = state.y
                // coroutineScope must be set on the state before measuring; both padding checks
                // below reject negative values.
                if (coroutineScope == null) {
                    throw IllegalArgumentException("coroutineScope should be not null")
                }
                val layout = t0.k_2(measureScope, constraints, totalHorizontalPadding, totalVerticalPadding, 0)
                if (beforeContentPadding < 0) {
                    throw IllegalArgumentException("invalid beforeContentPadding")
                }
                if (afterContentPadding < 0) {
                    throw IllegalArgumentException("invalid afterContentPadding")
                }
                val noItems = emptyList<t0.o_2>()
                val placementAnimator = state.q
                val result: t0.n
                // With no items, the layout takes the content's minimum size and the result spans
                // from -before to available + after.
                if (itemsCount <= 0) {
                    val layoutWidth = Constraints(contentConstraints).minWidth
                    val layoutHeight = Constraints(contentConstraints).minHeight
                    placementAnimator.d(0, layoutWidth, layoutHeight, ArrayList<t0.o_2>(), measuredItemProvider, isVertical, isLookahead,
                            isLookingAhead, coroutineScope)
                    val measureResult = layout.invoke(layoutWidth, layoutHeight, t0.m.X) as MeasureResult
                    val orientation = if (isVertical) vertical else horizontal
                    result = t0.n(null, 0, false, 0.0f, measureResult, 0.0f, false, noItems, -beforeContentPadding,
                            mainAxisAvailableSize + afterContentPadding, 0, orientation, afterContentPadding, spaceBetweenItems)
                } else {
                    // Clamps an index left over after items were removed. For example, 5 items
                    // with index 7 gives index 4 and offset 0.
                    if (firstVisibleItemIndex >= itemsCount) {
                        firstVisibleItemIndex = itemsCount - 1
                        firstVisibleItemScrollOffset = 0
                    }
                    var scrollDelta = scrollToBeConsumed.roundToInt()
                    var firstItemScrollOffset = firstVisibleItemScrollOffset - scrollDelta
                    // At index 0 the offset cannot go negative. The excess is taken back out of
                    // the delta. For example, offset 10 with delta 30 gives -20, so the delta
                    // becomes 10 and the offset 0.
                    if (firstVisibleItemIndex == 0 && firstItemScrollOffset < 0) {
                        scrollDelta += firstItemScrollOffset
                        firstItemScrollOffset = 0
                    }
                    val visibleItems = ArrayDeque<t0.o_2>()
                    val minOffset = -beforeContentPadding
                    // A negative spacing lowers the start offset so overlapping items are still
                    // counted as visible.
                    val startOffset = minOffset + (if (spaceBetweenItems < 0) spaceBetweenItems else 0)
                    var currentOffset = firstItemScrollOffset + startOffset
                    var maxCrossAxis = 0
                    // Scrolling backward past the first item pulls earlier items in front until
                    // the offset is non-negative or index 0 is reached.
                    while (currentOffset < 0 && firstVisibleItemIndex > 0) {
                        firstVisibleItemIndex--
                        val item = measuredItemProvider.a(firstVisibleItemIndex)
                        visibleItems.add(0, item)
                        maxCrossAxis = Math.max(maxCrossAxis, item.r)
                        currentOffset += item.q
                    }
                    // Reaching index 0 with space still before it clamps the offset and reduces
                    // the scroll delta by the overshoot.
                    if (currentOffset < startOffset) {
                        scrollDelta += currentOffset
                        currentOffset = startOffset
                    }
                    var scrollOffset = currentOffset - startOffset
                    val maxOffset = mainAxisAvailableSize + afterContentPadding
                    val maxMainAxis = if (maxOffset < 0) 0 else maxOffset
                    var currentMainAxisOffset = -scrollOffset
                    var nextIndex = firstVisibleItemIndex
                    var position = 0
                    var itemsRemoved = false
                    // Items already queued are kept up to the viewport end. nextIndex advances
                    // past each kept item.
                    while (position < visibleItems.size) {
                        if (currentMainAxisOffset >= maxMainAxis) {
                            visibleItems.removeAt(position)
                            itemsRemoved = true
                            continue
                        }
                        nextIndex++
                        currentMainAxisOffset += visibleItems[position].q
                        position++
                    }
                    // Filling continues while space remains, while the offset is not yet positive,
                    // or while nothing is visible. Items ending before the start are dropped, but
                    // the last item is always kept, so the list is never empty.
                    while (nextIndex < itemsCount
                            && (currentMainAxisOffset < maxMainAxis || currentMainAxisOffset <= 0 || visibleItems.isEmpty())) {
                        val item = measuredItemProvider.a(nextIndex)
                        val itemSize = item.q
                        val nextOffset = currentMainAxisOffset + itemSize
                        if (nextOffset <= startOffset && nextIndex != itemsCount - 1) {
                            scrollOffset -= itemSize
                            firstVisibleItemIndex = nextIndex + 1
                            itemsRemoved = true
                        } else {
                            maxCrossAxis = Math.max(maxCrossAxis, item.r)
                            visibleItems.addLast(item)
                        }
                        nextIndex++
                        currentMainAxisOffset = nextOffset
                    }
                    var consumedScroll: Int
                    // If the content ends short of the viewport, the list is scrolled back by the
                    // gap and earlier items are brought in. For example, content ending at 420 in
                    // a 500 viewport scrolls back by 80.
                    if (currentMainAxisOffset < mainAxisAvailableSize) {
                        val toScrollBack = mainAxisAvailableSize - currentMainAxisOffset
                        currentMainAxisOffset += toScrollBack
                        scrollOffset -= toScrollBack
                        while (scrollOffset < beforeContentPadding && firstVisibleItemIndex > 0) {
                            firstVisibleItemIndex--
                            val item = measuredItemProvider.a(firstVisibleItemIndex)
                            visibleItems.add(0, item)
                            maxCrossAxis = Math.max(maxCrossAxis, item.r)
                            scrollOffset += item.q
                        }
                        consumedScroll = toScrollBack + scrollDelta
                        // A negative offset here means the list start was reached; the shortfall
                        // is removed from the consumed scroll and from the content end.
                        if (scrollOffset < 0) {
                            consumedScroll += scrollOffset
                            currentMainAxisOffset += scrollOffset
                            scrollOffset = 0
                        }
                    } else {
                        consumedScroll = scrollDelta
                    }
                    val consumed: Float
                    // Only a consumed amount with the same sign and no larger magnitude is
                    // reported. Otherwise the whole request counts as consumed. For example, a
                    // request of 30 with 20 used reports 20; 30 with -5 used reports 30.
                    if (Integer.signum(scrollToBeConsumed.roundToInt()) == Integer.signum(consumedScroll)
                            && Math.abs(scrollToBeConsumed.roundToInt()) >= Math.abs(consumedScroll)) {
                        consumed = consumedScroll.toFloat()
                    } else {
                        consumed = scrollToBeConsumed
                    }
                    val unconsumed = scrollToBeConsumed - consumed
                    // Only lookahead passes produce an overscroll delta, and only when more was
                    // consumed than asked with nothing left over.
                    val overscrollDelta = if (isLookahead && consumedScroll > scrollDelta && unconsumed <= 0.0f) {
                        consumedScroll - scrollDelta + unconsumed
                    } else {
                        0.0f
                    }
                    if (scrollOffset < 0) {
                        throw IllegalArgumentException("negative currentFirstItemScrollOffset")
                    }
                    var itemsOffset = -scrollOffset
                    var firstItem = visibleItems.first()
                    // With leading padding or negative spacing, the first item reported is the
                    // first one not fully scrolled off. scrollOffset becomes its offset, and the
                    // last item is never skipped.
                    if (beforeContentPadding > 0 || spaceBetweenItems < 0) {
                        val count = visibleItems.size
                        var firstPosition = 0
                        while (firstPosition < count) {
                            val itemSize = visibleItems[firstPosition].q
                            if (scrollOffset == 0 || itemSize > scrollOffset || firstPosition == visibleItems.lastIndex) {
                                break
                            }
                            scrollOffset -= itemSize
                            firstPosition++
                            firstItem = visibleItems[firstPosition]
                        }
                    }
                    // Items kept before the visible range run from first - 1 down to max(0, first
                    // - beyondBoundsItemCount). For example, first = 10 with a count of 2 keeps 9
                    // and 8.
                    val startIndex = Math.max(0, firstVisibleItemIndex - beyondBoundsItemCount)
                    var beforeIndex = firstVisibleItemIndex - 1
                    var extraItemsBefore: MutableList<t0.o_2>? = null
                    if (startIndex <= beforeIndex) {
                        while (true) {
                            if (extraItemsBefore == null) {
                                extraItemsBefore = ArrayList()
                            }
                            extraItemsBefore.add(measuredItemProvider.a(beforeIndex))
                            if (beforeIndex == startIndex) {
                                break
                            }
                            beforeIndex--
                        }
                    }
                    var pinnedPosition = pinnedItems.size - 1
                    if (pinnedPosition >= 0) {
                        while (true) {
                            val nextPosition = pinnedPosition - 1
                            val pinnedIndex = (pinnedItems[pinnedPosition] as Number).toInt()
                            // Pinned items before that range are kept too, so they stay composed
                            // while off screen.
                            if (pinnedIndex < startIndex) {
                                if (extraItemsBefore == null) {
                                    extraItemsBefore = ArrayList()
                                }
                                extraItemsBefore.add(measuredItemProvider.a(pinnedIndex))
                            }
                            if (nextPosition < 0) {
                                break
                            }
                            pinnedPosition = nextPosition
                        }
                    }
                    val itemsBefore: List<t0.o_2> = extraItemsBefore ?: noItems
                    for (k in 0 until itemsBefore.size) {
                        maxCrossAxis = Math.max(maxCrossAxis, itemsBefore[k].r)
                    }
                    // Items kept after the visible range run up to min(last visible +
                    // beyondBoundsItemCount, itemsCount - 1).
                    val lastBeyondIndex = visibleItems.last().a + beyondBoundsItemCount
                    val lastItemIndex = itemsCount - 1
                    var endIndex = Math.min(lastBeyondIndex, lastItemIndex)
                    var afterIndex = visibleItems.last().a + 1
                    var extraItemsAfter: MutableList<t0.o_2>? = null
                    if (afterIndex <= endIndex) {
                        while (true) {
                            if (extraItemsAfter == null) {
                                extraItemsAfter = ArrayList()
                            }
                            extraItemsAfter.add(measuredItemProvider.a(afterIndex))
                            if (afterIndex == endIndex) {
                                break
                            }
                            afterIndex++
                        }
                    }
                    // In lookahead, items the previous result showed beyond endIndex stay
                    // composed, up to its last item or the list end. An index already in the after
                    // list is not added twice.
                    if (isLookahead && previousResult != null) {
                        val previousItems = previousResult.g as List<t0.o_2>
                        if (!previousItems.isEmpty()) {
                            var searchIndex = previousItems.size - 1
                            var firstItemBeyondEnd: t0.o_2? = null
                            while (-1 < searchIndex) {
                                if (previousItems[searchIndex].a > endIndex
                                        && (searchIndex == 0 || previousItems[searchIndex - 1].a <= endIndex)) {
                                    firstItemBeyondEnd = previousItems[searchIndex]
                                    break
                                }
                                searchIndex--
                            }
                            val lastPreviousItem = previousItems.last()
                            if (firstItemBeyondEnd != null) {
                                val lastToCompose = Math.min(lastPreviousItem.a, lastItemIndex)
                                var composeIndex = firstItemBeyondEnd.a
                                if (composeIndex <= lastToCompose) {
                                    while (true) {
                                        var existing: t0.o_2? = null
                                        val composedAfter = extraItemsAfter
                                        if (composedAfter != null) {
                                            val afterCount = composedAfter.size
                                            var k = 0
                                            while (k < afterCount) {
                                                val candidate = composedAfter[k]
                                                if (candidate.a == composeIndex) {
                                                    existing = candidate
                                                    break
                                                }
                                                k++
                                            }
                                        }
                                        if (existing == null) {
                                            if (extraItemsAfter == null) {
                                                extraItemsAfter = ArrayList()
                                            }
                                            extraItemsAfter.add(measuredItemProvider.a(composeIndex))
                                        }
                                        if (composeIndex == lastToCompose) {
                                            break
                                        }
                                        composeIndex++
                                    }
                                }
                            }
                            val lastItemOffset = lastPreviousItem.o
                            // Space the previous result still had after its last item, less this
                            // pass's consumed scroll, is filled with further items. Items already
                            // measured are reused by index.
                            val remainingSpace = previousResult.i - lastItemOffset - lastPreviousItem.p - consumed
                            if (remainingSpace > 0.0f) {
                                var extraIndex = lastPreviousItem.a + 1
                                var filledSpace = 0
                                while (extraIndex < itemsCount && filledSpace < remainingSpace) {
                                    var existing: t0.o_2? = null
                                    if (extraIndex <= endIndex) {
                                        val visibleCount = visibleItems.size
                                        var k = 0
                                        while (k < visibleCount) {
                                            val candidate = visibleItems[k]
                                            if (candidate.a == extraIndex) {
                                                existing = candidate
                                                break
                                            }
                                            k++
                                        }
                                    } else {
                                        val composedAfter = extraItemsAfter
                                        if (composedAfter != null) {
                                            val afterCount = composedAfter.size
                                            var k = 0
                                            while (k < afterCount) {
                                                val candidate = composedAfter[k]
                                                if (candidate.a == extraIndex) {
                                                    existing = candidate
                                                    break
                                                }
                                                k++
                                            }
                                        }
                                    }
                                    val itemSize: Int
                                    if (existing != null) {
                                        extraIndex++
                                        itemSize = existing.q
                                    } else {
                                        if (extraItemsAfter == null) {
                                            extraItemsAfter = ArrayList()
                                        }
                                        extraItemsAfter.add(measuredItemProvider.a(extraIndex))
                                        extraIndex++
                                        itemSize = extraItemsAfter.last().q
                                    }
                                    filledSpace += itemSize
                                }
                            }
                        }
                    }
                    // endIndex is raised to the last added item so that pinned items in that range
                    // are not added a second time.
                    if (extraItemsAfter != null && extraItemsAfter.last().a > endIndex) {
                        endIndex = extraItemsAfter.last().a
                    }
                    for (k in 0 until pinnedItems.size) {
                        val pinnedIndex = (pinnedItems[k] as Number).toInt()
                        if (pinnedIndex > endIndex) {
                            if (extraItemsAfter == null) {
                                extraItemsAfter = ArrayList()
                            }
                            extraItemsAfter.add(measuredItemProvider.a(pinnedIndex))
                        }
                    }
                    val itemsAfter: List<t0.o_2> = extraItemsAfter ?: noItems
                    for (k in 0 until itemsAfter.size) {
                        maxCrossAxis = Math.max(maxCrossAxis, itemsAfter[k].r)
                    }
                    val noExtraItems = firstItem == visibleItems.first() && itemsBefore.isEmpty() && itemsAfter.isEmpty()
                    // The main-axis size is the content length, the cross-axis size is the widest
                    // item, and both are fitted to the content constraints.
                    val layoutWidth = r8.c_2.h(if (isVertical) maxCrossAxis else currentMainAxisOffset, contentConstraints)
                    val layoutHeight = r8.c_2.g(if (isVertical) currentMainAxisOffset else maxCrossAxis, contentConstraints)
                    val mainAxisLayoutSize = if (isVertical) layoutHeight else layoutWidth
                    // Content shorter than both the layout and the viewport is placed by the
                    // arrangement. It must then have no scroll offset and no extra items.
                    val fitsWithoutScroll = currentMainAxisOffset < Math.min(mainAxisLayoutSize, mainAxisAvailableSize)
                    if (fitsWithoutScroll && itemsOffset != 0) {
                        throw IllegalStateException("non-zero itemsScrollOffset")
                    }
                    val visibleCount = visibleItems.size
                    val visibleAndBeforeCount = itemsBefore.size + visibleCount
                    var positionedItems = ArrayList<t0.o_2>(itemsAfter.size + visibleAndBeforeCount)
                    if (fitsWithoutScroll) {
                        if (!itemsBefore.isEmpty() || !itemsAfter.isEmpty()) {
                            throw IllegalArgumentException("no extra items")
                        }
                        val count = visibleItems.size
                        val sizes = IntArray(count)
                        for (k in 0 until count) {
                            sizes[k] = visibleItems[if (!reverseLayout) k else count - k - 1].p
                        }
                        val offsets = IntArray(count)
                        for (k in 0 until count) {
                            offsets[k] = 0
                        }
                        if (isVertical) {
                            if (verticalArrangement == null) {
                                throw IllegalArgumentException("null verticalArrangement when isVertical == true")
                            }
                            verticalArrangement.b(measureScope, mainAxisLayoutSize, sizes, offsets)
                        } else {
                            if (horizontalArrangement == null) {
                                throw IllegalArgumentException("null horizontalArrangement when isVertical == false")
                            }
                            // The horizontal arrangement is always given Ltr here.
                            horizontalArrangement.c(measureScope, mainAxisLayoutSize, sizes, LayoutDirection.Ltr, offsets)
                        }
                        var offsetIndices: IntProgression = offsets.indices
                        if (reverseLayout) {
                            offsetIndices = offsetIndices.reversed()
                        }
                        for (k in offsetIndices) {
                            var itemOffset = offsets[k]
                            val item = visibleItems[if (!reverseLayout) k else count - k - 1]
                            // Reversed lists mirror each arranged offset. For example, a layout of
                            // 300 with offset 0 and item size 100 gives 200.
                            if (reverseLayout) {
                                itemOffset = mainAxisLayoutSize - itemOffset - item.p
                            }
                            item.d(itemOffset, layoutWidth, layoutHeight)
                            positionedItems.add(item)
                        }
                    } else {
                        val beforeCount = itemsBefore.size
                        // Items before the visible range are stacked backward from the first
                        // visible item's offset.
                        var beforeOffset = itemsOffset
                        for (k in 0 until beforeCount) {
                            val item = itemsBefore[k]
                            beforeOffset -= item.q
                            item.d(beforeOffset, layoutWidth, layoutHeight)
                            positionedItems.add(item)
                        }
                        val count = visibleItems.size
                        for (k in 0 until count) {
                            val item = visibleItems[k]
                            item.d(itemsOffset, layoutWidth, layoutHeight)
                            positionedItems.add(item)
                            itemsOffset += item.q
                        }
                        val afterCount = itemsAfter.size
                        for (k in 0 until afterCount) {
                            val item = itemsAfter[k]
                            item.d(itemsOffset, layoutWidth, layoutHeight)
                            positionedItems.add(item)
                            itemsOffset += item.q
                        }
                    }
                    placementAnimator.d(consumed.toInt(), layoutWidth, layoutHeight, positionedItems, measuredItemProvider, isVertical,
                            isLookahead, isLookingAhead, coroutineScope)
                    // Scrolling forward is possible while items remain unmeasured or the content
                    // runs past the viewport.
                    val canScrollForward = nextIndex < itemsCount || currentMainAxisOffset > mainAxisAvailableSize
                    val placeableState = state.w
                    // Placement receives every positioned item, including beyond-bounds and pinned
                    // ones, before the result's list is narrowed.
                    val measureResult = layout.invoke(layoutWidth, layoutHeight,
                            D0.c_2(positionedItems, null, isLookahead, placeableState)) as MeasureResult
                    if (!noExtraItems) {
                        // Keep only the items inside the visible index range.
                        val inRange = ArrayList<t0.o_2>(positionedItems.size)
                        val positionedCount = positionedItems.size
                        for (k in 0 until positionedCount) {
                            val item = positionedItems[k]
                            if (item.a >= visibleItems.first().a) {
                                val lastVisibleIndex = visibleItems.last().a
                                if (item.a <= lastVisibleIndex) {
                                    inRange.add(item)
                                }
                            }
                        }
                        positionedItems = inRange
                    }
                    val orientation = if (isVertical) vertical else horizontal
                    result = t0.n(firstItem, scrollOffset, canScrollForward, consumed, measureResult, overscrollDelta, itemsRemoved,
                            positionedItems, minOffset, maxOffset, itemsCount, orientation, afterContentPadding, spaceBetweenItems)
                }
                // The result is stored on the state before being returned.
                state.g(result, subScope.Y(), false)
                return result
            }
        }
    }
}
