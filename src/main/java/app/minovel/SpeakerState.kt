/*
 * Speaker screen UI state, compared by value over its ten constructor fields. showIterationShield
 * is a mutable extra that equals, hashCode and toString all leave out.
 */
package app.minovel

import com.selravik.system2.domain.model.autogen.ProductPicture

import ui.text.GroupTitle

/**
 * As a data class, its copy() builds a new instance from constructor fields only, so
 * showIterationShield resets to false on every copy.
 */
data class SpeakerState(
    @JvmField
    val loading: Boolean,
    val playPauseState: Boolean,
    val reachable: Boolean,
    val isConnectedRemote: Boolean,
    val color: Int,
    val volume: Float?,
    val roomName: String,
    val primaryProductPicture: ProductPicture,
    val playInformation: PlayInformation?,
    val groupTitle: GroupTitle
) {
    /**
     * Whether the speaker screen shows its shield over the controls while a change goes through (hub onboarding
     * StateUpdater kind 12 sets it on a copy); not part of equality.
     */
    var showIterationShield: Boolean = false

    /**
     * Equality skips showIterationShield, so two states that differ only in the shield compare
     * equal, and code that detects changes by equals will not see a shield-only change.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpeakerState) return false

        if (loading != other.loading) return false
        if (playPauseState != other.playPauseState) return false
        if (reachable != other.reachable) return false
        if (isConnectedRemote != other.isConnectedRemote) return false
        if (color != other.color) return false
        if (volume != other.volume) return false
        if (roomName != other.roomName) return false
        if (primaryProductPicture != other.primaryProductPicture) return false
        if (playInformation != other.playInformation) return false
        if (groupTitle != other.groupTitle) return false

        return true
    }

    override fun hashCode(): Int {
        var result = loading.hashCode()
        result = 31 * result + playPauseState.hashCode()
        result = 31 * result + reachable.hashCode()
        result = 31 * result + isConnectedRemote.hashCode()
        // color is already an Int, so it is added as is without hashing.
        result = 31 * result + color
        // A null volume or playInformation contributes 0.
        result = 31 * result + (volume?.hashCode() ?: 0)
        result = 31 * result + roomName.hashCode()
        result = 31 * result + primaryProductPicture.hashCode()
        result = 31 * result + (playInformation?.hashCode() ?: 0)
        result = 31 * result + groupTitle.hashCode()
        return result
    }

    override fun toString(): String {
        // The text starts with State rather than SpeakerState.
        return "State(loading=$loading, playPauseState=$playPauseState, reachable=$reachable, isConnectedRemote=$isConnectedRemote, color=$color, volume=$volume, roomName=$roomName, primaryProductPicture=$primaryProductPicture, playInformation=$playInformation, groupTitle=$groupTitle)"
    }
}
