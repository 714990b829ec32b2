@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy

/**
 * A layout node's factory and setters (ComposeUiNode's companion) under the names the lowered layouts use (the device
 * row's column and row, app.devices.ui2.DeviceRowContent).
 */
internal object NodeOps {
    /** Creates the layout node. */
    @JvmField
    val constructor: () -> ComposeUiNode = ComposeUiNode.Constructor

    /** Sets the node's measure policy. */
    @JvmField
    val setMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy

    /** Sets the composition locals the node resolves. */
    @JvmField
    val setLocals: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals

    /** Sets the node's compound key hash. */
    @JvmField
    val setCompoundHash: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
}
