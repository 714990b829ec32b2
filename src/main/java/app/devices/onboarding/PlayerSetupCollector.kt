/*
 * Turns one player's playback states into a stream of Ints. It sends the current state first, then
 * attaches a PlayerStateListener that forwards later changes, and prepares the player. It then
 * suspends until the producer closes, and at that point ActionLambda runs with the player and the
 * listener holder.
 */
package app.devices.onboarding

import app.dashboard.ActionLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class PlayerSetupCollector(
    private val owner: DevicePlayerViewModel,
    private val playerId: Int
) : suspend (ProducerScope<Int>) -> Unit {

    override suspend operator fun invoke(flowValue: ProducerScope<Int>): Unit {
        val listenerRef = Ref.ObjectRef<PlayerStateListener>()
        val player = owner.players[playerId]
        // When no player is stored under playerId, nothing is sent and the listener holder stays
        // unset, but the close block still runs.
        if (player != null) {
            val playbackState = player.playbackState
            flowValue.trySend(playbackState)
            val listener = PlayerStateListener(
                stateCollector = flowValue,
                index = playerId,
                player = player
            )
            listenerRef.element = listener
            player.addListener(listener)
            // Prepare is called only after addListener, so the state changes it causes reach the
            // producer.
            player.prepare()
        }
        flowValue.awaitClose { ActionLambda(9, player, listenerRef).invoke() }
    }
}
