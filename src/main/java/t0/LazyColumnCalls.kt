@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package t0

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

/** Compose's LazyColumn under its shrunk name (`t0.h_2.a`), in the lowered form the hand-lowered overlays call. */
object h_2 {

    /**
     * A LazyColumn with [content], composed through [composer]. [defaults] marks the parameters left out (bit 0
     * modifier, 1 state, 2 content padding, 3 reverse layout, 4 vertical arrangement, 5 horizontal alignment,
     * 6 fling behaviour, 7 user scrolling): each then takes LazyColumn's own default.
     */
    @JvmStatic
    fun a(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: (LazyListScope) -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        invokeComposable(composer) {
            val reverse = if (defaults and 8 != 0) false else reverseLayout
            LazyColumn(
                modifier = (if (defaults and 1 != 0) null else modifier) ?: Modifier,
                state = (if (defaults and 2 != 0) null else state) ?: rememberLazyListState(),
                contentPadding = (if (defaults and 4 != 0) null else contentPadding) ?: PaddingValues(0.dp),
                reverseLayout = reverse,
                verticalArrangement = (if (defaults and 0x10 != 0) null else verticalArrangement)
                    ?: if (reverse) Arrangement.Bottom else Arrangement.Top,
                horizontalAlignment = (if (defaults and 0x20 != 0) null else horizontalAlignment) ?: Alignment.Start,
                flingBehavior = (if (defaults and 0x40 != 0) null else flingBehavior) ?: ScrollableDefaults.flingBehavior(),
                userScrollEnabled = if (defaults and 0x80 != 0) true else userScrollEnabled,
                content = content,
            )
        }
    }
}
