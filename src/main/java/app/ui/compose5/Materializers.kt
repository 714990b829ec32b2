@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode

/**
 * The library's modifier materializer of a layout node, in the shape that the hand-lowered layouts
 * call it: (updater, composer, changed). Invoking it composes [modifier] into the node being built.
 */
@Suppress("UNCHECKED_CAST")
internal fun modifierMaterializerOf(modifier: Modifier): (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit =
    materializerOf(modifier) as (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit
