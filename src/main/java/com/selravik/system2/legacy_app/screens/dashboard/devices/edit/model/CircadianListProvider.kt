/*
 * Supplies the built-in circadian presets and an empty placeholder preset. Both are getters, so
 * each read builds new objects. Because CircadianConfigItem has mutable fields, an edit made to
 * one read's items never reaches the next read.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model

object CircadianListProvider {

    /**
     * Four presets, ids 1 to 4, each with six points in ascending start time and a final light
     * level of 1, and none selected by default. Presets 1 and 4 share times and light levels and
     * differ only in colour temperature, for example 3600 versus 3900 at 09:00.
     */
    val circadianList: List<CircadianPreset>
        get() = listOf(
            CircadianPreset(
                id = 1,
                circadianSetUp = listOf(
                    CircadianConfigItem("07:00", 25, 3000),
                    CircadianConfigItem("09:00", 75, 3600),
                    CircadianConfigItem("13:00", 100, 4000),
                    CircadianConfigItem("17:00", 70, 3600),
                    CircadianConfigItem("20:00", 20, 3000),
                    CircadianConfigItem("22:00", 1, 2200)
                )
            ),
            CircadianPreset(
                id = 2,
                circadianSetUp = listOf(
                    CircadianConfigItem("05:00", 100, 4000),
                    CircadianConfigItem("10:00", 100, 3800),
                    CircadianConfigItem("17:00", 75, 3500),
                    CircadianConfigItem("20:00", 45, 3000),
                    CircadianConfigItem("22:00", 20, 2400),
                    CircadianConfigItem("23:00", 1, 2200)
                )
            ),
            CircadianPreset(
                id = 3,
                circadianSetUp = listOf(
                    CircadianConfigItem("06:00", 50, 2400),
                    CircadianConfigItem("10:00", 100, 4000),
                    CircadianConfigItem("16:00", 100, 3500),
                    CircadianConfigItem("20:00", 50, 3000),
                    CircadianConfigItem("22:00", 20, 2300),
                    CircadianConfigItem("23:00", 1, 2300)
                )
            ),
            CircadianPreset(
                id = 4,
                circadianSetUp = listOf(
                    CircadianConfigItem("07:00", 25, 3000),
                    CircadianConfigItem("09:00", 75, 3900),
                    CircadianConfigItem("13:00", 100, 4000),
                    CircadianConfigItem("17:00", 70, 4000),
                    CircadianConfigItem("20:00", 20, 3900),
                    CircadianConfigItem("22:00", 1, 3000)
                )
            )
        )

    /**
     * Uses id -1, outside the 1 to 4 range of the real presets, has no schedule points, and is the
     * only preset created already selected.
     */
    val emptyList: CircadianPreset
        get() = CircadianPreset(
            id = -1,
            circadianSetUp = emptyList(),
            selected = true
        )
}
