/*
 * A coroutine block that combines the current user, a FlowMapper over all current users and the
 * Control Anywhere enabled flag. EmailVerifyStateMapper(4, null, 3) is the combine transform that
 * turns the three latest values into the state that ObmeTixStateUpdater.emit writes into the view
 * model.
 */
package app.settings.ui

import app.controlanywhere.DeviceStore
import app.controlanywhere.UserRepository
import app.user.deletion.DeleteCurrentUser
import airpurifier.ui.FlowMapper
import app.lights.room.EmailVerifyStateMapper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class ControlAnywhereUserCollector(
    private val userRepository: UserRepository,
    private val accountSource: DeleteCurrentUser,
    private val controlAnywhereRepository: DeviceStore,
    private val viewModel: ObmeTixViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form InitialSyncLambda.java hands to BuildersKt.launch: the block with its (unused) completion.
    constructor(userRepository: UserRepository, accountSource: DeleteCurrentUser, controlAnywhereRepository: DeviceStore, viewModel: ObmeTixViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(userRepository, accountSource, controlAnywhereRepository, viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = collectUsers()

    suspend fun collectUsers() {
        val firstFlow = userRepository.userDataSource.getCurrentUser()
        val secondFlow = FlowMapper(accountSource.accountDataSource.getAllCurrentUsers(), 7)
        // combine emits nothing until each of the three flows has produced a value. After that, a
        // change in any one flow emits again, using the latest value of the other two.
        val combined = combine(
            firstFlow,
            secondFlow,
            controlAnywhereRepository.settingsDataSource.isControlAnywhereEnabled(),
            EmailVerifyStateMapper(4, null, 3),
        )
        combined.collectLatest(ObmeTixStateUpdater(viewModel)::emit)
    }
}
