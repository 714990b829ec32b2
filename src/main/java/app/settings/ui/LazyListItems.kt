package app.settings.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambda
import app.dashboard.asScopedContent

/**
 * One item of a settings list whose content is a compiled composable body (as
 * composableLambdaInstance builds it), in the argument order of the compiled item calls: the list,
 * the key, the body and the default mask (bit 0: no key given).
 */
internal fun lazyItem(scope: LazyListScope, key: Any?, content: ComposableLambda, defaults: Int) {
    scope.item(key = if (defaults and 1 != 0) null else key, content = content.asScopedContent<LazyItemScope>())
}
