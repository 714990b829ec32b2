package app.home4

import kotlinx.coroutines.flow.collectLatest

internal class SceneSyncStarter(
  private val owner: AudioGroupsViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

  // The form AudioGroupsViewModel.java hands to BuildersKt.launch: the block with its (unused) completion.
  constructor(owner: AudioGroupsViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(owner)

  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = start()

  /**
   * collectLatest abandons an unfinished pass when a newer state arrives.
   */
  suspend fun start() {
    owner.repository.store.combinedState
      .collectLatest(SpeakerFilterCollector(owner, null)::emit)
  }
}
