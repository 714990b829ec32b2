/*
 * A SonosScreen destination for choosing music for an audio group. Instances with the same
 * audioGroup string are equal and hash alike.
 */
package app.minovel

class GoToSelectMusic(val audioGroup: String) : SonosScreen() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoToSelectMusic) return false

        if (audioGroup != other.audioGroup) return false

        return true
    }

    override fun hashCode(): Int {
        return audioGroup.hashCode()
    }

    override fun toString(): String {
        return "GoToSelectMusic(audioGroup=$audioGroup)"
    }
}
