/*
 * Reacts to the trigger toggle. Switching it on applies StateUpdateLambda(2), then requests the
 * last known location. Success goes through ActionDispatcher(26) with a LocationCallbackHandler,
 * and failure goes to LastLocationListener. Switching it off applies StateUpdateLambda(3).
 * CurrentItemFilter removes the item with the current id from loaded items.
 */
package app.scenes.trigger

import android.location.Location
import app.dispatch.ActionDispatcher
import app.items.ItemsContent
import app.items.ItemsEmpty
import app.items.ItemsError
import app.items.ItemsLoading
import app.items.ItemsState
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task

class SunsetTriggerToggleHandler(private val viewModel: SunsetTriggerViewModel) : Function1<Boolean, Unit> {
    override fun invoke(
        toggleActive: Boolean
    ) {
        if (toggleActive) {
            // The state update runs before the location request starts, so it applies even if the
            // lookup fails.
            viewModel.updateState(StateUpdateLambda(2))
            val locationHandler = LocationCallbackHandler(viewModel)
            // Look up the last known location once the toggle is switched on
            val lastLocation: Task<Location> = viewModel.locationProviderClient.lastLocation
            lastLocation.addOnSuccessListener(
                OnSuccessListener(ActionDispatcher(26, viewModel, locationHandler))
            )
            // Only onFailure of LastLocationListener is used here; its settings-response handling
            // is not attached to this task.
            lastLocation.addOnFailureListener(LastLocationListener(viewModel))
        } else {
            viewModel.updateState(StateUpdateLambda(3))
        }
    }


}

/** Removes the entry with the view model's current id from loaded content. */
class CurrentItemFilter(private val viewModel: SunsetTriggerViewModel) : Function1<ItemsState, ItemsState> {
    /**
     * currentId is read on each call, so the filter always uses the latest id. For example, with
     * id 5 and items 3, 5 and 7, only 3 and 7 remain.
     */
    override fun invoke(itemsState: ItemsState): ItemsState =
        when (itemsState) {
            is ItemsContent -> itemsState.copy(
                items = itemsState.items.filter { it.id != viewModel.currentId.value }
            )
            is ItemsLoading, is ItemsEmpty, is ItemsError -> itemsState
        }
}
