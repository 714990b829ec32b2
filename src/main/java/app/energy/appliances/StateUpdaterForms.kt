package app.energy.appliances

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

// The call form StateUpdater uses with compiled pieces (kind 8's error item).

/** A list item whose content is a compiled composable (the Java holders' ComposableLambda), drawn in the item's scope. */
internal fun LazyListScope.item(key: Any? = null, content: ComposableLambda) =
    item(key = key) { content.invoke(this, currentComposer, 0) }
