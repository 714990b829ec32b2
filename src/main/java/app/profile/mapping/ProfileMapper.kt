/*
 * Converts adaptive lighting profiles between the hub's DTO form and two app-side models,
 * alongside small helpers for package signatures, nearest colour swatch and straight-line paths.
 * The companion functions share no state. toProfileModel and toProfileModelWithFlag send every
 * schedule entry through toCircadianPreset, which parses its "H:m" start string into a LocalTime,
 * and toAdaptiveProfileDTO formats times back into strings. toAdaptiveProfile copies the raw start
 * string as is.
 */
package app.profile.mapping

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Path
import app.device.model.Adaptive
import app.device.model.AdaptiveProfile
import app.device.model.LightColorTimeSlot
import app.device.model.TemperatureReading
import kotlinx.datetime.LocalTime
import com.selravik.system2.data.model.dto.device.attributes.AdaptiveProfileDTO
import com.selravik.system2.data.model.dto.device.attributes.CircadianPresetsDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch
import home.profile.AdaptiveProfileData
import home.profile.AdaptiveScheduleData
import kotlin.math.abs

class ProfileMapper {

    // Selects which behaviour the shared interface methods provide.
    @JvmField
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(flag: Boolean) {
        kind = 10
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        // getPackageInfo throws NameNotFoundException when the package is not installed, and that
        // exception passes to the caller as declared; the signatures array is returned as the info
        // holds it, so it may be null.
        return manager.getPackageInfo(packageName, 0x40).signatures
    }

    companion object {

        @JvmField
        var defaultInstance: ProfileMapper? = null

        @JvmField
        var secondaryInstance: ProfileMapper? = null

        @JvmStatic
        fun findNearestSwatch(b0: TemperatureReading): ColorSwatch {
            // first() throws NoSuchElementException on an empty swatch list, so at least one
            // swatch must exist.
            var nearest = ColorSwatch.temperatureSwatches.first()
            for (swatch in ColorSwatch.temperatureSwatches) {
                // Strict less-than keeps the earlier swatch on a tie: a reading of 3000 against
                // 2700 and 3300 stays on 2700. Against 2700 and 3200, the gap of 200 beats 300, so
                // 3200 wins.
                if (abs(b0.value - swatch.temperature) < abs(b0.value - nearest.temperature)) {
                    nearest = swatch
                }
            }
            return nearest
        }

        @JvmStatic
        fun makeLinePath(x1: Float, y1: Float, x2: Float, y2: Float): Path {
            val path = Path()
            path.moveTo(x1, y1)
            path.lineTo(x2, y2)
            return path
        }

        @JvmStatic
        fun toCircadianPreset(dto: CircadianPresetsDTO): LightColorTimeSlot {
            // 1. Parse the startTime (e.g., "10:5") into hour and minute integers.
            //    Without a ':' the time falls back to 0:00.
            val startTime = dto.startTime
            // A part that is not an integer, such as the empty tail of "10:", makes toInt throw
            // NumberFormatException. Extra parts, like the seconds in "10:05:30", are ignored.
            val timeParts = if (startTime.contains(":")) {
                startTime.split(":").map { it.toInt() }
            } else {
                listOf(0, 0)
            }
            // LocalTime throws IllegalArgumentException if the parsed hour or minute is out of
            // range, for example "25:00".
            val hour = timeParts[0]
            val minute = timeParts[1]

            // 2. Map to the domain model
            return LightColorTimeSlot(
                startTime = LocalTime(hour, minute, 0, 0),
                lightLevel = dto.lightLevel,
                colorTemperature = dto.colorTemperature
            )
        }

        /**
         * Maps the DTO to the profile data model.
         */
        @JvmStatic
        fun toAdaptiveProfile(dto: AdaptiveProfileDTO): AdaptiveProfileData {
            // adaptiveSchedule stays null when the DTO has none, and each entry keeps the DTO's
            // start time string unparsed.
            return AdaptiveProfileData(

                id = dto.id,
                adaptiveSchedule = dto.adaptiveSchedule?.mapTo(ArrayList()) {

                    AdaptiveScheduleData(it.startTime, it.lightLevel, it.colorTemperature)
                }
            )
        }

        // DTO -> domain model
        @JvmStatic
        fun toProfileModel(dto: AdaptiveProfileDTO): AdaptiveProfile {
            // A missing schedule becomes an empty list. One unparseable start time makes the whole
            // conversion throw.
            return AdaptiveProfile(
                id = dto.id,
                schedule = dto.adaptiveSchedule?.map { toCircadianPreset(it) } ?: emptyList<LightColorTimeSlot>()
            )
        }

        @JvmStatic
        fun toAdaptiveProfileDTO(model: AdaptiveProfile): AdaptiveProfileDTO {
            // The schedule holds LightColorTimeSlots; the hub takes the start as "HH:mm" (toCircadianPreset's input).
            val presetsDto = model.schedule.filterIsInstance<LightColorTimeSlot>().map { slotModel ->
                CircadianPresetsDTO(slotModel.formatTime(), slotModel.lightLevel, slotModel.colorTemperature)
            }

            // An empty schedule gives an empty list here, never null, so a null schedule from the
            // DTO does not survive a round trip through toProfileModel.
            return AdaptiveProfileDTO(
                id = model.id,
                adaptiveSchedule = presetsDto
            )
        }

        @JvmStatic
        fun toProfileModelWithFlag(dto: AdaptiveProfileDTO, adaptiveStateFlag: Boolean): Adaptive {
            val slots = dto.adaptiveSchedule?.map { toCircadianPreset(it) } ?: emptyList()
            // Uses the same schedule conversion as toProfileModel, wrapped with the caller's
            // active state.
            return Adaptive(
                active = adaptiveStateFlag,
                profile = AdaptiveProfile(id = dto.id, schedule = slots)
            )
        }
    }
}
