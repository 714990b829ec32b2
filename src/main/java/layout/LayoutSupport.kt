@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import app.ui.compose5.modifierMaterializerOf
import measure.ComposeNodesKt

/** The layout-node steps the hand-lowered layouts call under this name. */
object LayoutSupport {
    /** The modifier materializer of the layout node being built (see [modifierMaterializerOf]). */
    @JvmStatic
    internal fun materializer(modifier: Modifier): (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit =
        modifierMaterializerOf(modifier)

    /** A layout whose [measurePolicy] may measure its children more than once. */
    @JvmStatic
    fun multiMeasureLayout(modifier: Modifier, content: Function2<Composer, Int, Any?>, measurePolicy: MeasurePolicy, composer: Composer, changed: Int) =
        ComposeNodesKt.multiMeasureLayout(modifier, content, measurePolicy, composer, changed)
}
