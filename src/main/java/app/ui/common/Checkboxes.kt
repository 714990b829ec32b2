@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.common

import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier

/** Check boxes in the form the hand-lowered screens call them. */
object Checkboxes {

    /**
     * A list row's selection box, ticked when [selected]; a tap calls [onCheckedChange] with the
     * new value. [enabled] (bit 2 of [defaults], default true) greys it out and ignores taps;
     * [modifier] (bit 1) defaults to none. The two parameters before [onCheckedChange] are left at
     * their defaults by every caller and are not read.
     */
    @JvmStatic
    fun SelectionCheckbox(
        selected: Boolean,
        modifier: Modifier?,
        enabled: Boolean,
        unused3: Any?,
        unused4: Any?,
        onCheckedChange: (Any?) -> Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val isEnabled = if (defaults and 4 != 0) true else enabled
        invokeComposable(composer) {
            Checkbox(
                checked = selected,
                onCheckedChange = { onCheckedChange(it) },
                modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                enabled = isEnabled,
            )
        }
    }

    /** [SelectionCheckbox] under the name the speaker and device lists call it by. */
    @JvmStatic
    fun Checkbox(
        selected: Boolean,
        modifier: Modifier?,
        enabled: Boolean,
        unused3: Any?,
        unused4: Any?,
        onCheckedChange: (Any?) -> Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = SelectionCheckbox(selected, modifier, enabled, unused3, unused4, onCheckedChange, composer, changed, defaults)
}
