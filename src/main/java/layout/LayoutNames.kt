@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import app.ui.compose5.modifierMaterializerOf
import blocks.ComposableBlock

/** How a layout node measures and places its children. */
typealias MeasureRule = MeasurePolicy

/** The modifier step of a hand-lowered layout node. */
internal object Materializers {
    /** [modifier] materialized for the node being built ([modifierMaterializerOf]). */
    @JvmStatic
    fun materialize(modifier: Modifier): ComposableBlock = modifierMaterializerOf(modifier)
}
