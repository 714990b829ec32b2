/*
 * Merges the TV cast sync states with the cast target, combines that with the player's state
 * through a SyncTransform, and hands each result to an OwnerCollector bound to the owner.
 */
package app.devices.sync

import control.TvCastSyncLogic
import flows.CombinedFlow
import handlers.OwnerCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import mapping.SyncTransform
import media.TvCastMediaUseCase
import repository.PlayerHandler
import ui.CombineLambdas

public class DeviceSyncSuspend(
    private val `owner`: SpeakerCoroutineScope,
) : suspend (CoroutineScope) -> Unit {
  public override suspend operator fun invoke(scope: CoroutineScope) {
    val sources = `owner`.syncSources
    val states = (sources.tvCastSyncLogic as TvCastSyncLogic).observe()
    val castTarget = (sources.getTvCastMediaUseCase as TvCastMediaUseCase).session.castTarget
    val merged = CombinedFlow(states, castTarget, CombineLambdas(3, null, 5), 2)
    val player = sources.playerHandler as PlayerHandler
    val transform = SyncTransform(sources, null)
    val collector = OwnerCollector(`owner`, 12)
    // Combined device and player updates are handed to the owner's collector.
    combine(merged, player.state, transform).collect(collector)
  }
}
