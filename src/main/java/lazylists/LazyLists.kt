@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package lazylists

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Lazy lists in the compiled form the hand-lowered blocks call them with their composer (ComposeLambdaWrapper kind 4). */
object LazyLists {
    /**
     * LazyColumn with its nine values ([content] a LazyListScope function), the composer, the changed flags and the
     * defaults mask, whose set bits (0 modifier, 1 state, 2 content padding, 3 reverse layout, 4 vertical arrangement,
     * 5 horizontal alignment, 6 fling behaviour, 7 user scrolling) take LazyColumn's default instead of the value passed.
     */
    @Suppress("UNCHECKED_CAST")
    fun lazyColumn(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        LazyColumn(
            modifier = if (given(0) && modifier != null) modifier else Modifier,
            state = if (given(1) && state != null) state else rememberLazyListState(),
            contentPadding = if (given(2) && contentPadding != null) contentPadding else PaddingValues(0.dp),
            reverseLayout = given(3) && reverseLayout,
            verticalArrangement = if (given(4) && verticalArrangement != null) verticalArrangement
                else if (given(3) && reverseLayout) Arrangement.Bottom else Arrangement.Top,
            horizontalAlignment = if (given(5) && horizontalAlignment != null) horizontalAlignment else Alignment.Start,
            flingBehavior = if (given(6) && flingBehavior != null) flingBehavior else ScrollableDefaults.flingBehavior(),
            userScrollEnabled = !given(7) || userScrollEnabled,
            content = content as LazyListScope.() -> Unit,
        )
    }
}
