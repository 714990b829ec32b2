@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

// Compose layout names under the names the hand-lowered columns import them by (app.settings.ui.ItemContent);
// their members, as those columns read them, are in app/settings/ui/ItemContentNames.kt.

/** Compose's arrangements (`Arrangements.top`). */
typealias Arrangements = androidx.compose.foundation.layout.Arrangement

/** Compose's alignments (`Alignments.start`, `Alignments.centerHorizontally`). */
typealias Alignments = androidx.compose.ui.Alignment.Companion

/** The hand-lowered columns' measure policies (columns.ColumnPolicies). */
typealias ColumnPolicies = columns.ColumnPolicies

/** A layout node's factory and setters (ComposeUiNode's companion: Constructor, SetMeasurePolicy ...). */
internal typealias LayoutNodeSetters = ComposeUiNode.Companion

/** The runtime helpers of the hand-lowered composables (runtime.ComposeUpdater; `set` writes a node property). */
typealias ComposeUpdater = runtime.ComposeUpdater

/** The layout's modifier materializer (modifierMaterializerOf) under the name the lowered columns call it by. */
internal object LayoutModifiers {
    @JvmStatic
    fun materializerOf(modifier: Modifier) = modifierMaterializerOf(modifier)
}

/** The skippable updater of a layout node (SkippableUpdater) a lowered column hands its content. */
@Suppress("FunctionName")
internal fun NodeUpdater(composer: Composer): SkippableUpdater<ComposeUiNode> = SkippableUpdater(composer)
