package app.ui2

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.internal.ComposableLambda
import app.dashboard.asScopedContent

/** Lowered grid calls of the home dashboard (HomeContentBuilder), in the argument order of the compiled calls. */
object RegionComposables {

    /**
     * One item of the dashboard grid whose content is a compiled composable body (as
     * composableLambdaInstance builds it): the grid, the key, the content type and the default
     * mask (bit 1: default span, the grid's one cell; bit 2: no content type).
     */
    @JvmStatic
    fun addItem(grid: LazyGridScope, key: Any?, contentType: Any?, content: ComposableLambda, defaults: Int) {
        grid.item(
            key = key,
            contentType = if (defaults and 4 != 0) null else contentType,
            content = content.asScopedContent<LazyGridItemScope>(),
        )
    }
}
