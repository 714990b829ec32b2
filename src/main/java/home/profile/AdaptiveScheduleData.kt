/*
 * Describes one adaptive schedule point: start time, light level and colour temperature.
 */
package home.profile

data class AdaptiveScheduleData(
    val startTime: String,
    val lightLevel: Int,
    val colorTemperature: Int
)
