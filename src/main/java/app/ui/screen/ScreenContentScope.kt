package app.ui.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambda
import app.dashboard.asScopedContent

/**
 * The list a screen scaffold's content fills (a [LazyListScope] under the scaffold's name, so the
 * compiled content lambdas can take it as their one argument).
 */
interface ScreenContentScope : LazyListScope {

    companion object {
        /**
         * Adds [content] as one item of [scope]'s list, in the compiled item call's form: the set bit 0
         * of [defaults] leaves the item without a key.
         */
        fun content(scope: ScreenContentScope, key: Any?, content: ComposableLambda, defaults: Int) =
            scope.item(key = if (defaults and 1 != 0) null else key, content = content.asScopedContent<LazyItemScope>())
    }
}
