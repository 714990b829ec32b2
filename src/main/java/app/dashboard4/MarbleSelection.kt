/*
 * Serves two callbacks for room marbles, chosen by kind. Kind 0 makes a marble's modifier
 * clickable, and any other kind stores a tapped offset together with an index. The selected offset
 * and the indexState index are MutableStates, and each click passes both, along with the
 * onIndexChange callback, to the UiActionLambda it creates.
 */
package app.dashboard4

import androidx.compose.foundation.clickable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import app.battery.actions.UiActionLambda
import com.selravik.system2.legacy_app.screens.dashboard.model.RoomMarble

internal class MarbleSelection(
    private val onIndexChange: (Int?) -> Unit,
    private val selected: MutableState<Offset?>,
    private val indexState: MutableState<Int?>,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // Makes the marble clickable
                val modifier = p1 as Modifier
                val marble = p2 as RoomMarble
                // A new UiActionLambda with kind 2 is built on each click, holding this marble and
                // the same callback and states.
                return modifier.clickable(onClick = { UiActionLambda(onIndexChange, marble, selected, indexState, 2).invoke() })
            }
            else -> {
                // Stores the selected position; without an index the current one is reported
                selected.value = p1 as Offset?
                val index = p2 as Int?
                if (index != null) {
                    // A non-null index overwrites the stored one without calling onIndexChange.
                    indexState.value = index
                } else {
                    // The callback receives null if no index has been stored yet.
                    onIndexChange(indexState.value)
                }
                return Unit
            }
        }
    }
}
