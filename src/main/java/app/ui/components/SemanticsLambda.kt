@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import app.dashboard2.ComposeItemLambda

/**
 * A list entry (app.ui2.TriggerScreensKt.collectItem) that draws [item] as one accessibility node: its
 * descendants' semantics merged. A compiled composable body (scope, composer, changed); a null item draws nothing.
 */
class SemanticsLambda(val item: ComposeItemLambda?) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val content = item ?: return
        invokeComposable(composer) {
            Box(Modifier.semantics(mergeDescendants = true) {}) {
                content.invoke(scope, androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
}
