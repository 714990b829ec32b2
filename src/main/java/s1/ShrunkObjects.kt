@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package s1

import androidx.compose.ui.node.ComposeUiNode

// Shrunk Compose UI node names as the given lines write them (shared/obfuscated-names.tsv: s1.i_2 =
// ComposeUiNode.Companion), read in the inlined Layout sequence of the hand-lowered composables.

/** ComposeUiNode.Companion: the layout node's constructor and its setters. */
internal object i_2 {
    /** ComposeUiNode.Constructor (createNode's factory). */
    val b get() = ComposeUiNode.Constructor

    /** ComposeUiNode.SetResolvedCompositionLocals. */
    val d get() = ComposeUiNode.SetResolvedCompositionLocals

    /** ComposeUiNode.SetMeasurePolicy. */
    val e get() = ComposeUiNode.SetMeasurePolicy

    /** ComposeUiNode.SetCompositeKeyHash. */
    val f get() = ComposeUiNode.SetCompositeKeyHash
}
