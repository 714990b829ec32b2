/*
 * Immutable record of a wake-up scene: its schedule (days, wakeupTime, duration, disabled), its
 * target lights and groups, and its start and end levels and colour readings. The id may be null.
 */
package scene

import app.device.model.TemperatureReading
import java.time.DayOfWeek
import java.time.LocalTime
import kotlin.time.Duration

data class WakeupScene(
    override val id: BasicSceneId?,
    val name: String,
    val icon: String,
    val days: List<DayOfWeek>,
    val disabled: Boolean,
    val wakeupTime: LocalTime,
    val duration: Duration,
    val lights: List<LightActions>,
    val startLevel: Int,
    val endLevel: Int,
    val startColor: TemperatureReading,
    val endColor: TemperatureReading,
    val groups: List<String>
) : DataState
