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
            else -> (receiver as NavController).u()
        }
    }
}
