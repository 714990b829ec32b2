@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.node.ComposeUiNode
import kotlinx.coroutines.CoroutineScope

/** The updater of the layout node being composed, for its modifier content. */
internal typealias UpdaterScope = SkippableUpdater<ComposeUiNode>

/** Composer steps of the hand-lowered composables. */
object RuntimeKt {
    /** Sets [value] on the node being composed through [setter] when it changed. */
    @JvmStatic
    internal fun <V> updateNode(composer: Composer, setter: ComposeUiNode.(V) -> Unit, value: V) {
        Updater<ComposeUiNode>(composer).set(value, setter)
    }

    /** Launches [effect] (a compiled suspend block) in the composition, restarted when [key] changes. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchedEffect(composer: Composer, effect: Function2<*, *, *>, key: Any?) {
        invokeComposable(composer) {
            LaunchedEffect(key) { (effect as suspend CoroutineScope.() -> Unit).invoke(this) }
        }
    }
}
