@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.items

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.invokeComposable

/**
 * A list row's trailing content over a state holder, as a compiled composable body (composer, changed), chosen by
 * [kind]. Kind 1: a switch showing the holder's flag; toggling it writes the new flag back.
 */
class StateContent(private val state: MutableState<*>, private val kind: Int) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            1 -> {
                val flag = state as MutableState<Boolean>
                invokeComposable(composer) { Switch(checked = flag.value, onCheckedChange = { flag.value = it }) }
            }
            else -> throw IllegalStateException("StateContent kind $kind has no content")
        }
    }
}
