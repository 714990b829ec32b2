/*
 * A SonosScreen destination that carries a speaker. Equality and hash use only the speaker, so two
 * GoToEdit values for the same speaker are equal.
 */
package app.minovel

import app.device.model.Speaker

class GoToEdit(val speaker: Speaker) : SonosScreen() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoToEdit) return false

        if (speaker != other.speaker) return false

        return true
    }

    override fun hashCode(): Int {
        return speaker.hashCode()
    }

    override fun toString(): String {
        return "GoToEdit(speaker=$speaker)"
    }
}
