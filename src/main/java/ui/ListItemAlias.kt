package ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable

/** Grid items in the form the product-type grids add them (a header row above each group of tiles). */
object ListItemAlias {

    /** Adds [content] to [scope] as one item that spans the whole row, so the next items start a new row. */
    @JvmStatic
    fun fullSpanItem(scope: LazyGridScope, content: @Composable LazyGridItemScope.() -> Unit) {
        scope.item(span = { GridItemSpan(maxLineSpan) }, content = content)
    }

    /** Adds the compiled body [content] (a Java holder's heading) as one item across the whole row. */
    @JvmStatic
    fun fullSpanItem(scope: LazyGridScope, content: androidx.compose.runtime.internal.ComposableLambda) {
        scope.item(span = { GridItemSpan(maxLineSpan) }) { content.invoke(this, androidx.compose.runtime.currentComposer, 0) }
    }
}
