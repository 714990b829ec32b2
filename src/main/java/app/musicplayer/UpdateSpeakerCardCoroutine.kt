/*
 * Marks one speaker card pending, then either clears the speaker's audio group or sends its audio
 * group state with the current playlist id, and sets busy.
 */
package app.musicplayer

import com.selravik.system2.legacy_app.screens.musicplayer.model.SpeakerCard
import com.selravik.system2.legacy_core.model.StateAttributesHelper
import kotlinx.coroutines.flow.update

suspend fun SessionViewModel.updateSpeakerCardCoroutine(enable: Boolean, card: SpeakerCard) {
    speakerCardsFlow.update { cards ->
        cards.map { element ->
            if (element.id == card.id) {
                element.copy(isPending = true)
            } else {
                element
            }
        }
    }
    // With enable true, the pair records false and the group is cleared; otherwise the pair
    // records true.
    if (enable) {
        lastSpeakerUpdate = Pair(card.id, false)
        // An empty audio group id takes the speaker out of its group
        audioGroupControl.repository.updateDeviceStateSafely(
            card.id,
            StateAttributesHelper.audioGroup("")
        )
    } else {
        lastSpeakerUpdate = Pair(card.id, true)
        groupRepository.sendAudioGroupState(card.id, playlistIdFlow.value)
    }
    busyFlow.update { true }
}
