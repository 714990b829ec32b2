package t0

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambda
import app.dashboard.asScopedContent

/**
 * Compose's LazyListScope.item in the lowered form the compiled callers use (`t0.k`, item$default:
 * the scope, the key, the compiled item body, the mask of defaulted parameters - bit 0 the key): one item
 * whose body runs with the item's composer.
 */
fun k(scope: LazyListScope, key: Any?, content: ComposableLambda, defaults: Int) {
    scope.item(key = if (defaults and 1 != 0) null else key, content = content.asScopedContent())
}
