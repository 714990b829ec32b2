/*
 * Holds what the music player shows for one speaker, with a user volume and a network volume, each
 * with its own timestamp. getVolume uses those timestamps to choose which volume to show.
 * fromDevice builds a card from a Device's audio group and modifiable-volume capabilities and
 * returns null when either is missing.
 */
package com.selravik.system2.legacy_app.screens.musicplayer.model

import app.device.model.Speaker
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.capabilities.AudioGroup
import com.selravik.system2.legacy_core.model.capabilities.ModifiableVolume
import app.navigation.args.DeviceIconMapper
import logging.Log2

/**
 * Milliseconds. For example, with userVolumeTime 5000 the user volume wins while networkVolumeTime
 * is below 6000: at 5800 getVolume returns userVolume, and at 6200 it returns networkVolume.
 */
const val VOLUME_UPDATE_GRACE_TIME = 1000L

data class SpeakerCard(
    val id: String,
    val name: String,
    val icon: Int,
    val isReachable: Boolean,
    val audioGroupId: String,
    val userVolume: Int,
    val networkVolume: Int,
    val userVolumeTime: Long,
    val networkVolumeTime: Long,
    val device: Device?,
    val speaker: Speaker?,
    val isPending: Boolean = false
) {
    /**
     * Within the grace time after the user's last change the user volume is shown,
     * else the network volume.
     */
    fun getVolume() =
        if (userVolumeTime + VOLUME_UPDATE_GRACE_TIME > networkVolumeTime) userVolume else networkVolume

    companion object {
        fun fromDevice(
            device: Device,
            networkVolume: Int? = null,
            userVolume: Int? = null,
            networkVolumeTime: Long? = null,
            userVolumeTime: Long? = null
        ): SpeakerCard? {
            // A device in a device set uses the set's capabilities
            if (device.deviceCapabilities == null) {
                device.initCapabilities()
            }
            // The set's capabilities are used only when both deviceSet and deviceSetCapabilities
            // are non-null. Otherwise the device's own list is used, and only its first AudioGroup
            // counts.
            val groupCap = (if (device.deviceSet != null && device.deviceSetCapabilities != null) {
                device.deviceSetCapabilities
            } else {
                device.deviceCapabilities
            })?.filterIsInstance<AudioGroup>()?.firstOrNull()

            // A device without an audio group id gets no card.
            val audioGroup = groupCap?.audioGroup ?: return null

            if (device.deviceCapabilities == null) {
                device.initCapabilities()
            }
            // The same source choice is repeated, and the first ModifiableVolume is taken; without
            // one there is no card.
            val volumeCap = (if (device.deviceSet != null && device.deviceSetCapabilities != null) {
                device.deviceSetCapabilities
            } else {
                device.deviceCapabilities
            })?.filterIsInstance<ModifiableVolume>()?.firstOrNull() ?: return null

            val vol = volumeCap.volume
            Log2.instance.log("SpeakerCard fromDevice volume $vol")

            // Volumes that are not passed in default to the capability's current volume, and
            // timestamps default to 0. With both times at 0, getVolume returns userVolume because
            // 1000 > 0.
            return SpeakerCard(
                id = device.id,
                name = device.displayName,
                icon = DeviceIconMapper.iconForDevice(device),
                isReachable = device.isReachable,
                audioGroupId = audioGroup,
                userVolume = userVolume ?: vol,
                networkVolume = networkVolume ?: vol,
                userVolumeTime = userVolumeTime ?: 0,
                networkVolumeTime = networkVolumeTime ?: 0,
                device = device,
                speaker = null,
                isPending = false
            )
        }
    }
}
