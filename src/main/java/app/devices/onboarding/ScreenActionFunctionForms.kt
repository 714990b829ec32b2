package app.devices.onboarding

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambda
import app.dashboard.asScopedContent
import app.dashboard.asScopedContentOf

// LazyListScope's item and items in the compiled forms ScreenActionFunction calls them (the content a ComposableLambda).

/** One item with [key] drawing the compiled body [content]. */
internal fun LazyListScope.item(key: Any?, content: ComposableLambda) = item(key = key, content = content.asScopedContent())

/** [count] items keyed by [key] and typed by [contentType], each drawing the compiled body [itemContent] with its index. */
internal fun LazyListScope.items(
    count: Int,
    key: ((Int) -> Any)?,
    contentType: (Int) -> Any?,
    itemContent: ComposableLambda,
) = items(count, key, contentType, itemContent.asScopedContentOf())
