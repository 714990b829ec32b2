/*
 * When called, runs onSync on the card if sync is forced while disabled, or if the card sits in
 * another audio group.
 */
package app.musicplayer

import com.selravik.system2.legacy_app.screens.musicplayer.model.SpeakerCard

class ConditionalCardAction(
    val enabled: Boolean,
    val force: Boolean,
    val card: SpeakerCard,
    val audioGroupId: String,
    val onSync: Function1<SpeakerCard, Any?>
) : Function0<Unit> {
    override fun invoke() {
        if (!enabled && force || card.audioGroupId != audioGroupId) {
            onSync(card)
        }
    }
}
