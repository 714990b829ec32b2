@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package nodes

import androidx.compose.ui.node.ComposeUiNode

/** A layout node's constructor and setters (ComposeUiNode's), under the names the lowered layouts read them by. */
internal object NodeSetters {
    val nodeConstructor get() = ComposeUiNode.Constructor
    val measurePolicySetter get() = ComposeUiNode.SetMeasurePolicy
    val localsSetter get() = ComposeUiNode.SetResolvedCompositionLocals
    val keyHashSetter get() = ComposeUiNode.SetCompositeKeyHash
}

/** The same constructor and setters under the names ComposableLambda reads them by. */
internal object NodeOps {
    val constructor get() = ComposeUiNode.Constructor
    val setMeasurePolicy get() = ComposeUiNode.SetMeasurePolicy
    val setLocals get() = ComposeUiNode.SetResolvedCompositionLocals
    val setKeyHash get() = ComposeUiNode.SetCompositeKeyHash
}
