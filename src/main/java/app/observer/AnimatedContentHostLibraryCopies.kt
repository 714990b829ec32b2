// The library-copy function of AnimatedContentHost (Compose foundation's lazy-layout pinned-indices
// computation over shrunk foundation classes v0 / n1), kept for reference, not compiled: no app file calls it.
package app.observer

import v0.B_2
import v0.H_2
import v0.G_2
import v0.t_2

private class AnimatedContentHostLibraryCopies {
    fun collectVisibleIndices(
        deviceSource: B_2,
        lazyKeys: H_2,
        lazyList: n1.f_2,
    ): List<Int> {
        return buildList {
            if (lazyList.a.m() || lazyKeys.A.isNotEmpty()) {
                // Range spanned by all intervals, capped at the last item index.
                val range =
                    if (lazyList.a.m()) {
                        // Only the first lazyList.a.Y entries count; the range runs from their lowest
                        // start to their highest end.
                        val start = lazyList.a.A
                            .take(lazyList.a.Y)
                            .map { (it as t_2).a }
                            .min()
                        // A negative start throws IllegalArgumentException.
                        require(start >= 0) { "negative minIndex" }
                        // The end is capped at the last index: entries 2..5 and 4..9 with 8 items give
                        // 2..7.
                        IntRange(
                            start,
                            lazyList.a.A
                                .take(lazyList.a.Y)
                                .map { (it as t_2).b }
                                .max().coerceAtMost(deviceSource.a() - 1),
                        )
                    } else {
                        // With an empty range every in-bounds key index is kept.
                        IntRange.EMPTY
                    }

                for (i in lazyKeys.A.indices) {
                    val itemKey = lazyKeys.get(i)
                    val index = android.support.v4.media.session.b_2.b(
                        (itemKey as G_2).c.g(),
                        itemKey.a,
                        deviceSource,
                    )
                    // Key indices outside the range and within 0 until the item count are added first;
                    // the range's own indices follow.
                    if (index !in range &&
                        index in 0 until deviceSource.a()
                    ) {
                        this += index
                    }
                }

                for (i in range) {
                    this += i
                }
            }
        }
    }
}
