/*
 * Holds what one speaker card needs, keeping both a user volume and a network volume with their
 * times. audioGroupId, networkVolumeTime and isPending have defaults.
 */
package app.profiles.model

import app.device.model.Speaker

data class SpeakerCard(
    val id: String,
    val name: String,
    val icon: Int,
    val isReachable: Boolean,
    val audioGroupId: String = "",
    val userVolume: Int,
    val networkVolume: Int,
    val userVolumeTime: Long,
    val networkVolumeTime: Long = 0L,
    val speaker: Speaker,
    val isPending: Boolean = false
)
