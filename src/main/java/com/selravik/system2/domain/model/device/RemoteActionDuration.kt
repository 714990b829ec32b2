package com.selravik.system2.domain.model.device

/**
 * How long a sensor-triggered action lasts. value is in minutes and is what the screens show;
 * NONE is 0.
 */
enum class RemoteActionDuration(val value: Int) {
    NONE(0),
    ONE_MIN(1),
    TWO_MIN(2),
    THREE_MIN(3),
    FIVE_MIN(5),
    TEN_MIN(10),
    FIFTEEN_MIN(15),
    TWENTY_MIN(20),
    THIRTY_MIN(30),
    FOURTY_MIN(40),
    SIXTY_MIN(60);

    /**
     * The duration in seconds, as the sensor is configured with it.
     */
    val seconds: Int
        get() = value * 60
}
