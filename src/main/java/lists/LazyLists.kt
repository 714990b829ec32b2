@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package lists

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

/**
 * The library's LazyColumn in its compiled form, for the hand-lowered screens that pass the
 * composer, the changed flags and the default mask: an argument whose bit is set in [defaults]
 * (modifier 1, state 2, contentPadding 4, reverseLayout 8, arrangement 0x10, alignment 0x20,
 * fling 0x40, userScrollEnabled 0x80) takes LazyColumn's default.
 */
object LazyLists {
    @JvmStatic
    fun column(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: (LazyListScope) -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        fun isDefault(mask: Int) = defaults and mask != 0
        invokeComposable(composer) {
            val reverse = if (isDefault(8)) false else reverseLayout
            LazyColumn(
                if (isDefault(1) || modifier == null) Modifier else modifier,
                if (isDefault(2) || state == null) rememberLazyListState() else state,
                if (isDefault(4) || contentPadding == null) PaddingValues(0.dp) else contentPadding,
                reverse,
                if (isDefault(0x10) || verticalArrangement == null) {
                    if (reverse) Arrangement.Bottom else Arrangement.Top
                } else verticalArrangement,
                if (isDefault(0x20) || horizontalAlignment == null) Alignment.Start else horizontalAlignment,
                if (isDefault(0x40) || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
                if (isDefault(0x80)) true else userScrollEnabled,
                content,
            )
        }
    }

    /** [column] under the name ComposeLambdaWrapper kind 4 calls it by, its list content handed as a plain Function1. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun lazyColumn(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: Function1<*, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) = column(
        modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
        userScrollEnabled, content as (LazyListScope) -> Unit, composer, changed, defaults,
    )
}
