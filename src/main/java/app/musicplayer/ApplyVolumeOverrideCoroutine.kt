/*
 * Shifts every speaker card's user volume and stamps the time, then queues each new volume through
 * cacheUserVolume.
 */
package app.musicplayer

import java.time.Instant
import kotlinx.coroutines.flow.update

fun SessionViewModel.applyVolumeOverrideCoroutine(volumeOverride: Int?, volumeDelta: Int) {
    speakerCardsFlow.update { cards ->
        cards.map { card ->
            card.copy(
                userVolume = (volumeOverride ?: card.getVolume()) + volumeDelta,
                userVolumeTime = Instant.now().toEpochMilli()
            )
        }
    }
    for (card in speakerCardsFlow.value) {
        cacheUserVolume(card.id, card.userVolume)
    }
}
