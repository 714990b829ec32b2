package com.selravik.system2.legacy_app.screens.dashboard.settings.model

import com.selravik.system2.legacy_core.model.PowerOnSetting
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The power-on settings list: each room shows what its lights do when power returns, as the hub reports each light
 * (its startupOnOff), or "mixed" when they differ; a room can be changed while one of its lights is reachable.
 */
class RoomWithPowerOnSettingsModelTest {

    @Test
    fun roomShowsItsLightsCommonPowerOnSettingOrMixed() {
        val kitchen = room(light("startOn", reachable = false), light("startOn", reachable = true))
        assertEquals(PowerOnSetting.ALWAYS_ON to true, kitchen.powerOnSetting to kitchen.isReachable)

        // A light that reports no setting, or one the app doesn't know, restores its last state.
        val hall = room(light(null, reachable = false), light("startDimmed", reachable = false))
        assertEquals(PowerOnSetting.RESTORE to false, hall.powerOnSetting to hall.isReachable)

        assertEquals(PowerOnSetting.MIXED, room(light("startOn"), light("startToggle"), light("startOn")).powerOnSetting)
    }

    // As the settings screen maps a room's lights (app.flow2.MappingCollector).
    private fun light(startupOnOff: String?, reachable: Boolean = true) =
        DeviceWithPowerOnSettingsModel(0, "Lamp", "lamp-${startupOnOff}", reachable, null, PowerOnSetting.fromString(startupOnOff))

    private fun room(vararg lights: DeviceWithPowerOnSettingsModel) = RoomWithPowerOnSettingsModel(0, 0, "Room", "room-1", lights.toList())
}
