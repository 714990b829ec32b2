package app.home4

import kotlinx.coroutines.flow.collectLatest

internal class SceneSyncStarter(
  private val owner: AudioGroupsViewModel,
) {
  /**
   * collectLatest abandons an unfinished pass when a newer state arrives.
   */
  suspend fun start() {
    owner.repository.store.combinedState
      .collectLatest(SpeakerFilterCollector(owner, null)::emit)
  }
}
