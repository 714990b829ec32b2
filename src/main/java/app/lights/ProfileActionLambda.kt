/*
 * Bundles several no-argument UI callbacks in one class, where kind picks the action and fixes how
 * first and second must be cast; passing the wrong types throws ClassCastException only when the
 * callback is invoked.
 */
package app.lights

import androidx.compose.material3.SheetState
import app.dashboard.sensor.SceneActionDispatcher
import app.soltetor.DaylightEndStopCoroutine
import app.items.ItemListController
import app.items.ListItem
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ProfileActionLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Reports the inverse of the current active flag, so an active profile requests false;
            // a null adaptiveProfile throws.
            0 -> {
                (first as ColorPickerListener).onSwitchChanged(!(second as ColorPickerState).adaptiveProfile!!.active)
            }

            1 -> {
                (first as ItemListController).perform(SceneActionDispatcher(8, first, second as ListItem))
            }

            2 -> {
                val callback = first as Function1<String, Unit>
                callback.invoke((second as Device).id)
            }

            else -> {
                (first as CoroutineScope).launch(block = DaylightEndStopCoroutine(second as SheetState, null))
            }
        }
    }
}
