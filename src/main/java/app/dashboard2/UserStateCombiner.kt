/*
 * Merges the residence state, the room's current users, the current user and the control-anywhere
 * setting into one value for WhatIsNewUpdater on the view model.
 */
package app.dashboard2

import app.devices5.DeviceRepository
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import users.UsersFlowAdapter

class UserStateCombiner(val viewModel: WhatIsNewViewModel) {

    suspend fun run() {
        val whatIsNewViewModel = viewModel
        val flow = (whatIsNewViewModel.residence.value as DeviceRepository).state

        val currentUsers = whatIsNewViewModel.room.value.getAllCurrentUsers()

        // combine emits only after all four flows have emitted once, then re-merges on any change.
        val flow3 = combine(
            flow,
            UsersFlowAdapter(currentUsers, 7),
            whatIsNewViewModel.roomToDevices.value.getCurrentUser(),
            whatIsNewViewModel.controlAnywhere.value.isControlAnywhereEnabled()
        ) { state, users, user, enabled -> UserStateMerger().run(state, users, user, enabled) }

        // collectLatest drops an unfinished update when a newer merged value arrives.
        flow3.collectLatest { WhatIsNewUpdater(whatIsNewViewModel).run(it) }
    }
}
