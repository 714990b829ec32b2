@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package nodes

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/** Creates a layout node. */
internal typealias NodeFactory = () -> ComposeUiNode

/** Writes an int property (the composite key hash) into a layout node. */
internal typealias NodeSetter = ComposeUiNode.(Int) -> Unit

/** The layout node constructor and property setters the hand-lowered layouts emit nodes with. */
internal object NodeFactories {
    @JvmField
    val CONSTRUCTOR: NodeFactory = ComposeUiNode.Constructor

    @JvmField
    val SET_MEASURE_POLICY: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy

    @JvmField
    val SET_LOCALS: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals

    @JvmField
    val SET_KEY_HASH: NodeSetter = ComposeUiNode.SetCompositeKeyHash
}
