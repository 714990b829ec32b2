@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode

/** Updater.set in the lowered layouts' call form: applies [value] to the layout node being composed through [setter]. */
internal object Updaters {
    fun <V> set(composer: Composer, setter: ComposeUiNode.(V) -> Unit, value: V) =
        androidx.compose.runtime.Updater<ComposeUiNode>(composer).set(value, setter)
}
