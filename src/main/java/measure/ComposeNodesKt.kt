@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "DEPRECATION")

package measure

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout

/** Layout nodes as the hand-lowered composables emit them. */
object ComposeNodesKt {
    /** A layout whose [measurePolicy] may measure its children more than once (ConstraintLayout's solver does). */
    fun multiMeasureLayout(modifier: Modifier, content: Function2<Composer, Int, Any?>, measurePolicy: MeasurePolicy, composer: Composer, changed: Int) {
        invokeComposable(composer) {
            MultiMeasureLayout(modifier, { content(currentComposer, 0) }, measurePolicy)
        }
    }
}
