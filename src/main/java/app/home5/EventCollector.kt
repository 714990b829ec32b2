/*
 * Feeds a view model's wallet state flow into a dashboard handler, reading the flow from the
 * wallet source's repository and collecting it until it completes.
 */
package app.home5

import app.coroutines.DispatcherSelector
import app.home3.MemberAuthRepository
import app.rooms.ui.DashboardLambda
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.flowOn

class EventCollector(val viewModel: HomeViewModel) {
    suspend fun collectEvents() {
        val source = viewModel.walletSource
        val selector = source.dispatcherSelector as DispatcherSelector
        val walletState = (source.repository as MemberAuthRepository).walletState
        // lateinit; throws when the dispatchers were never injected
        val dispatchers = source.dispatchers
        // flowOn moves only the upstream wallet flow onto the context the selector picks from the
        // dispatchers. Each value reaches DashboardLambda kind 6 in the caller's context. The
        // casts throw ClassCastException if the source holds other types.
        walletState.flowOn(selector.invoke(dispatchers) as CoroutineContext).collect(DashboardLambda(viewModel, 6))
    }
}
