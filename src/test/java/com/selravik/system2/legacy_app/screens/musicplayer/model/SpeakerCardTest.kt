package com.selravik.system2.legacy_app.screens.musicplayer.model

import android.app.Application
import com.fasterxml.jackson.module.kotlin.readValue
import com.selravik.system2.data.model.dto.device.DeviceDTO
import com.selravik.system2.legacy_core.model.Device
import deserializers.JsonMappers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A speaker's volume card: only a device with an audio group and a volume gets one, and for a second after the user's
 * last change the card shows the user's volume, after that the one the hub reported.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpeakerCardTest {
    private fun device(type: String, canReceive: String): Device = Device(
        JsonMappers.extraMapper.readValue<DeviceDTO>(
            """{"id":"d1","deviceType":"$type","lastSeen":"","isReachable":true,"createdAt":"",
              "capabilities":{"canSend":[],"canReceive":[$canReceive]},"attributes":{"customName":"Kitchen","volume":30,"audioGroup":"g1"}}""",
        ),
    )

    @Test
    fun onlyASpeakerWithAVolumeGetsACardAndTheUsersVolumeHoldsForTheGraceTime() {
        assertNull(SpeakerCard.fromDevice(device("light", "\"isOn\"")))
        assertNull(SpeakerCard.fromDevice(device("speaker", "\"playback\"")))
        val card = SpeakerCard.fromDevice(device("speaker", "\"volume\""))!!
        assertEquals(listOf("g1", 30, 30), listOf(card.audioGroupId, card.userVolume, card.networkVolume))

        val changed = card.copy(userVolume = 60, userVolumeTime = 5000, networkVolume = 40)
        assertEquals(60, changed.copy(networkVolumeTime = 5800).getVolume())
        assertEquals(40, changed.copy(networkVolumeTime = 6200).getVolume())
    }
}
