@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package P5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.res.stringResource

/** Compose's string resource reader under the shrunk name the hand-lowered screens call (B0_2.g = stringResource). */
object B0_2 {
    /** stringResource(id) read through [composer]. */
    @JvmStatic
    fun g(composer: Composer, id: Int): String = invokeComposableForResult(composer) { stringResource(id) }

    /**
     * pluralStringResource of the unreachable-devices text (R8 outlined the call with its one plural id: the rooms'
     * and device groups' "n unreachable" line, whose source form app/ui/RoomDeviceRow.kt shows) for [count], with
     * [formatArgs].
     */
    @JvmStatic
    fun e(count: Int, formatArgs: Array<out Any?>, composer: Composer): String = invokeComposableForResult(composer) {
        androidx.compose.ui.res.pluralStringResource(
            com.selravik.system2.R.plurals.strings_plurals_device_unreachable_text,
            count,
            *formatArgs.filterNotNull().toTypedArray(),
        )
    }
}
