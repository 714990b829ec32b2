package sounds

import app.device.model.AudioSource2
import app.welneRia.selectAudioSource
import app.welneRia.toggleShuffle

/**
 * A source row's callback in compiled form (DashboardItemRenderer kind 14), handed the row's source. Kind 0: the
 * picked source's shuffle switch (flips the shuffle, keeping the source picked); kind 1: the picked source's card
 * tapped (it stays picked, Done re-evaluated); kind 2: another source's row tapped (it becomes the pick).
 */
class SoundListLambda(
    private val actions: SoundListActions,
    private val kind: Int,
) : (AudioSource2) -> Unit {

    override fun invoke(source: AudioSource2) {
        when (kind) {
            0 -> actions.toggleShuffle(source)
            1, 2 -> actions.selectAudioSource(source)
            else -> throw IllegalArgumentException("No source row callback of kind $kind")
        }
    }
}
