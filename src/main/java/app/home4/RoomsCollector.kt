/*
 * Coroutine body for a HomeViewModel: invoking it wraps the RoomOrderManager source in a
 * FlowOperator and hands each value to a RoomsUpdateAction.
 */
package app.home4

import app.device.flow.FlowOperator
import app.devices5.RoomOrderManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class RoomsCollector(private val owner: HomeViewModel) : suspend (CoroutineScope) -> Unit {

  // The form HomeViewModel.java hands to BuildersKt.launch: the block with its (unused) completion.
  constructor(owner: HomeViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(owner)

  override suspend fun invoke(scope: CoroutineScope) = collect(scope)

  suspend fun collect(scope: CoroutineScope) {
    val repository = owner.repository
    FlowOperator(3, (repository.X as RoomOrderManager).source, repository)
      .collectLatest(RoomsUpdateAction(owner, scope))
  }
}
