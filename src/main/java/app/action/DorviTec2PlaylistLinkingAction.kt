package app.action

import app.device.model.AudioSource2
import app.device.model.Speaker
import app.device.model.SoundController2
import app.scene.trigger.ButtonIndex

/**
 * Binds an audio source to one button of a sound controller on a speaker. audioSource may be null,
 * and equality then requires the other side to be null too.
 */
class DorviTec2PlaylistLinkingAction(val soundController2: SoundController2, val speaker: Speaker,
    val buttonIndex: ButtonIndex, val audioSource: AudioSource2?) : LinkingAction() {
    /**
     * Returns `true` if this instance is equal to the [other] instance.
     *
     * Instances of [DorviTec2PlaylistLinkingAction] are equal if all their properties are equal.
     *
     * @see [Any.equals] for the general contract.
     */
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DorviTec2PlaylistLinkingAction) return false
        val that = other as DorviTec2PlaylistLinkingAction
        if (soundController2 != that.soundController2) return false
        if (speaker != that.speaker) return false
        if (buttonIndex != that.buttonIndex) return false
        if (audioSource != that.audioSource) return false
        return true
    }

    /**
     * Returns a hash code value for this instance.
     *
     * @see [Any.hashCode] for the general contract of `hashCode`.
     */
    override fun hashCode(): Int {
        var result = soundController2.hashCode()
        result = 31 * result + speaker.hashCode()
        result = 31 * result + buttonIndex.hashCode()
        // A null audioSource contributes 0, so it mixes the same as a source whose hash is 0.
        // Equals still tells them apart.
        result = 31 * result + (audioSource?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns the string representation of this instance.
     */
    override fun toString(): String {
        return "DorviTec2PlaylistLinkingAction(soundController2=" + soundController2 +
                ", speaker=" + speaker + ", buttonIndex=" + buttonIndex + ", audioSource=" +
                audioSource + ")"
    }
}
