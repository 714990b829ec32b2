package com.selravik.system2.domain.model.scenes.trigger

/**
 * Gives the offset from sunrise or sunset in 15-minute steps from -60 to 60, where negative values
 * mean before and Now is 0.
 */
enum class SunsetSunriseOffset(val offset: Int) {
    Before60Min(-60),
    Before45Min(-45),
    Before30Min(-30),
    Before15Min(-15),
    Now(0),
    After15Min(15),
    After30Min(30),
    After45Min(45),
    After60Min(60);

    companion object
}
