package app.dialog

import androidx.navigation.NavController
import energy.estimate.EstimateStateUpdater

/** Bound callback that calls a method of [receiver], chosen by [kind]. */
class ManageRoomDelegate(
    private val receiver: Any,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Kind 0 requires a ManageRoomNavigator receiver, and every other kind a NavController.
        when (kind) {
            0 -> (receiver as ManageRoomNavigator).submitThen(EstimateStateUpdater(12))
            else -> (receiver as NavController).navigateUp()
        }
    }
}

/** [ManageRoomNavigator.submitThen] with the created room handed to a reducer object ([onSuccess], e.g. EstimateStateUpdater(12)). */
private fun ManageRoomNavigator.submitThen(onSuccess: Function1<Any?, Any?>) = submitThen { room -> onSuccess(room) }
