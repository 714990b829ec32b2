/*
 * Builds state-change payloads: each function wraps one attribute key and value in a
 * single-element array of StateAttributesDTO, so one call sends exactly one attribute. Functions
 * that take a duration pass it as the DTO's second argument, and it is null when omitted. The
 * commissioning pair leave that slot null and use a third argument instead. room is the exception:
 * it returns a plain string map with no DTO wrapper.
 */
package com.selravik.system2.legacy_core.model

import com.selravik.system2.data.model.dto.device.attributes.BlindsStateDTO
import com.selravik.system2.data.model.dto.device.attributes.ConsentDTO
import com.selravik.system2.data.model.dto.device.attributes.CoordinatesDTO
import com.selravik.system2.data.model.dto.device.attributes.PlaybackAudioDTO
import com.selravik.system2.data.model.dto.device.attributes.PlaybackStateDTO
import com.selravik.system2.data.model.dto.device.attributes.StateAttributesDTO
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.data.model.dto.scene.action.FanModeDTO
import com.selravik.system2.data.model.dto.scene.action.music.PlaybackModesDTO

object StateAttributesHelper {

    fun audioGroup(audioGroup: String): Array<StateAttributesDTO> =
        arrayOf(StateAttributesDTO(mapOf("audioGroup" to audioGroup)))

    /**
     * Writes the key blindsTargetLevel, not a current level. The level is passed through without
     * any range check.
     */
    fun blindLevel(
        level: Int,
        duration: Int? = null
    ): Array<StateAttributesDTO> =
        arrayOf(
            StateAttributesDTO(mapOf("blindsTargetLevel" to level), duration)
        )

    fun blindState(
        state: BlindsStateDTO,
        duration: Int? = null
    ): Array<StateAttributesDTO> =
        arrayOf(
            StateAttributesDTO(
                mapOf("blindsState" to state), duration
            )
        )

    fun childLock(
        childLock: Boolean
    ): Array<StateAttributesDTO> =
        arrayOf(
            StateAttributesDTO(
                mapOf("childLock" to childLock)
            )
        )

    /**
     * Hue and saturation share one map, so both travel in a single DTO with the same optional
     * duration.
     */
    fun color(
        hue: Float,
        saturation: Float,
        duration: Int? = null
    ): Array<StateAttributesDTO> =
        arrayOf(
            StateAttributesDTO(
                mapOf(
                    "colorHue" to hue,
                    "colorSaturation" to saturation
                ),
                duration
            )
        )

    fun coordinates(
        coordinates: CoordinatesDTO
    ): Array<StateAttributesDTO> =
        arrayOf(
            StateAttributesDTO(
                mapOf("coordinates" to coordinates)
            )
        )

    fun countryCode(code: String): Array<StateAttributesDTO> =
        arrayOf(
            StateAttributesDTO(mapOf("countryCode" to code))
        )

    fun customName(name: String): Array<StateAttributesDTO> =
        arrayOf(
            StateAttributesDTO(mapOf("customName" to name))
        )

    /**
     * Turns the flag into one analytics consent entry: true gives ConsentDTO("analytics",
     * "enabled") and false gives "disabled". The consent array is then nested under userConsents.
     */
    fun dataConsent(doConsent: Boolean): Array<StateAttributesDTO> {
        val consentDTO = when (doConsent) {
            true -> arrayOf(
                ConsentDTO("analytics", "enabled")
            )
            false -> arrayOf(
                ConsentDTO("analytics", "disabled")
            )
        }

        return arrayOf(
            StateAttributesDTO(
                mapOf("userConsents" to consentDTO)
            )
        )
    }

    /**
     * The Double is stored as given, with no rounding or validation.
     */
    fun energyConsumedAtLastReset(
        energyConsumedAtLastReset: Double
    ): Array<StateAttributesDTO> =
        arrayOf(
            StateAttributesDTO(
                mapOf("energyConsumedAtLastReset" to energyConsumedAtLastReset)
            )
        )

    fun fanMode(
        fanMode: FanModeDTO
    ): Array<StateAttributesDTO> =
        arrayOf(
            StateAttributesDTO(
                mapOf("fanMode" to fanMode)
            )
        )

    /**
     * Same shape as blindLevel but under lightLevel. The level is not range-checked here.
     */
    fun lightLevel(
        level: Int,
        duration: Int? = null
    ): Array<StateAttributesDTO> =
        arrayOf(
            StateAttributesDTO(mapOf("lightLevel" to level), duration)
        )

    fun motorState(
        motorState: Int
    ): Array<StateAttributesDTO> =
        arrayOf(
            StateAttributesDTO(
                mapOf("motorState" to motorState)
            )
        )

    /**
     * The key is isOn rather than onOff, so the flag goes through unchanged.
     */
    fun onOffState(
        isOn: Boolean
    ): Array<StateAttributesDTO> =
        arrayOf(
            StateAttributesDTO(
                mapOf("isOn" to isOn)
            )
        )

    fun playback(
        state: PlaybackStateDTO,
        duration: Int? = null
    ): Array<StateAttributesDTO> =
        arrayOf(
            StateAttributesDTO(mapOf("playback" to state), duration)
        )

    fun playbackAudio(
        playbackAudio: PlaybackAudioDTO,
        duration: Int? = null
    ): Array<StateAttributesDTO> =
        arrayOf(
            StateAttributesDTO(
                mapOf("playbackAudio" to playbackAudio), duration
            )
        )

    fun playbackModes(
        playbackModes: PlaybackModesDTO
    ): Array<StateAttributesDTO> =
        arrayOf(
            StateAttributesDTO(
                mapOf("playbackModes" to playbackModes)
            )
        )

    /**
     * Unlike every other function here, this returns a raw map carrying only room.id. Neither the
     * RoomDTO nor a StateAttributesDTO wrapper is sent.
     */
    fun room(
        room: RoomDTO
    ): Array<Map<String, String>> =
        arrayOf(mapOf("room" to room.id))

    /**
     * Sets permittingJoin to true with a null second argument and period as the third. For
     * example, a call with no argument passes 180, while an explicit null passes null through.
     */
    fun startCommissioning(
        period: Int? = 180
    ): Array<StateAttributesDTO> =
        arrayOf(
            StateAttributesDTO(
                mapOf("permittingJoin" to true), null, period
            )
        )

    fun statusLight(
        statusLight: Boolean
    ): Array<StateAttributesDTO> =
        arrayOf(
            StateAttributesDTO(
                mapOf("statusLight" to statusLight)
            )
        )

    /**
     * Counterpart of startCommissioning: permittingJoin is false and the third argument is fixed
     * at 0 rather than null.
     */
    fun stopCommissioning(): Array<StateAttributesDTO> =
        arrayOf(
            StateAttributesDTO(
                mapOf("permittingJoin" to false),
                null,
                0
            )
        )

    /**
     * The value goes under colorTemperature, the same key CircadianModelCore's field is named
     * after.
     */
    fun temperature(
        temp: Int,
        duration: Int? = null
    ): Array<StateAttributesDTO> =
        arrayOf(
            StateAttributesDTO(mapOf("colorTemperature" to temp), duration)
        )

    fun timezone(zone: String): Array<StateAttributesDTO> =
        arrayOf(
            StateAttributesDTO(mapOf("timezone" to zone))
        )

    /**
     * The volume level is not clamped here, and the optional duration goes in the second slot like
     * the other timed attributes.
     */
    fun volume(
        level: Int,
        duration: Int? = null
    ): Array<StateAttributesDTO> =
        arrayOf(
            StateAttributesDTO(
                mapOf("volume" to level), duration
            )
        )
}
