@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package widgets

import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.dp

/** Pagers in the compiled form the lowered blocks call (ComposeLambdaWrapper kind 0's suggestion pages). */
object Pagers {
    /**
     * A horizontal pager over [state], each page drawn by [pageContent] (a composable lambda of the pager scope and the
     * page number). Set bits of [defaults] take a value's default: 1 [modifier], 2 [contentPadding] (none), 3 [pageSize]
     * (the full width), 4 [beyondBoundsPageCount] (the pager's own), 5 [pageSpacing] (none), 6 [verticalAlignment]
     * (centred), 7 [flingBehavior] (the pager's snapping), 8 [userScrollEnabled] (true), 9 [reverseLayout] (false),
     * 10 [key] (the page number), 11 [pageNestedScrollConnection] (the pager's own); a null value also takes its default.
     */
    @Suppress("UNCHECKED_CAST")
    fun pager(
        state: PagerState, modifier: Modifier?, contentPadding: PaddingValues?, pageSize: PageSize?,
        beyondBoundsPageCount: Int, pageSpacing: Float, verticalAlignment: Alignment.Vertical?,
        flingBehavior: TargetedFlingBehavior?, userScrollEnabled: Boolean, reverseLayout: Boolean, key: Function1<*, *>?,
        pageNestedScrollConnection: NestedScrollConnection?, pageContent: Any,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = invokeComposable(composer) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val content = pageContent as (PagerScope, Int, Composer, Int) -> Any?
        HorizontalPager(
            state = state,
            modifier = if (given(1) && modifier != null) modifier else Modifier,
            contentPadding = if (given(2) && contentPadding != null) contentPadding else PaddingValues(0.dp),
            pageSize = if (given(3) && pageSize != null) pageSize else PageSize.Fill,
            beyondViewportPageCount = if (given(4)) beyondBoundsPageCount else PagerDefaults.BeyondViewportPageCount,
            pageSpacing = if (given(5)) pageSpacing.dp else 0.dp,
            verticalAlignment = if (given(6) && verticalAlignment != null) verticalAlignment else Alignment.CenterVertically,
            flingBehavior = if (given(7) && flingBehavior != null) flingBehavior else PagerDefaults.flingBehavior(state),
            userScrollEnabled = !given(8) || userScrollEnabled,
            reverseLayout = given(9) && reverseLayout,
            key = if (given(10) && key != null) key as (Int) -> Any else null,
            pageNestedScrollConnection = if (given(11) && pageNestedScrollConnection != null) pageNestedScrollConnection
                else PagerDefaults.pageNestedScrollConnection(state, androidx.compose.foundation.gestures.Orientation.Horizontal),
        ) { page -> content(this, page, currentComposer, 0) }
    }
}
