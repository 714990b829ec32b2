@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.ComposeUiNode

/** The two runtime steps the hand-lowered layouts repeat, under the name they call them by. */
object RuntimeSupport {
    /** Applies [setter] with [value] to the layout node the composer is building. */
    @JvmStatic
    internal fun <T> setNodeValue(composer: Composer, setter: ComposeUiNode.(T) -> Unit, value: T) {
        Updater<ComposeUiNode>(composer).set(value, setter)
    }

    /** A new mutable state holding [value]; [policy] decides which writes count as changes. */
    @JvmStatic
    fun <T> stateOf(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)
}
