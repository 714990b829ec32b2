/*
 * Holds what the sensor event action screen shows: the sensor and event type, flags for the error,
 * cards and sections, the enabled and updating states of notifications, sound and light, and the
 * chosen speakers and lights.
 */
package app.dashboard.control

import app.device.model.BatteryDevice
import app.device.model.Light
import app.device.model.Speaker
import com.selravik.system2.screen.dashboard.control.sensoraction.SensorEventActionConfigModels.EventType
import com.selravik.system2.screen.dashboard.control.sensoraction.SensorEventActionConfigModels.PushNotificationInformation

data class SensorActionState(
    val sensor: BatteryDevice,
    val eventType: EventType,
    val showError: Boolean,
    val notificationsEnabled: Boolean,
    val updatingNotificationsEnabled: Boolean,
    val notificationsInformation: PushNotificationInformation?,
    val showLearningCard: Boolean,
    val showLearningScreen: Boolean,
    val showSoundSection: Boolean,
    val soundEnabled: Boolean,
    val updatingSoundEnabled: Boolean,
    val selectedSpeakers: List<Speaker>,
    val showLightSection: Boolean,
    val lightEnabled: Boolean,
    val updatingLightEnabled: Boolean,
    val selectedLights: List<Light>,
) {
    /**
     * True when at least one selected speaker is reachable; an empty list gives false. Because it
     * is declared in the body, it stays out of equals, hashCode and the copy parameters, but it is
     * recomputed from selectedSpeakers on every copy.
     */
    val hasActiveSpeaker: Boolean = selectedSpeakers.any { it.reachable }

    /**
     * Same rule for lights, using isAvailable; no lights or none available gives false.
     */
    val hasActiveLight: Boolean = selectedLights.any { it.isAvailable }

    /**
     * Prints "State(" followed by the constructor fields only, leaving out the two derived flags.
     */
    override fun toString(): String =
        "State(sensor=$sensor, eventType=$eventType, showError=$showError, " +
            "notificationsEnabled=$notificationsEnabled, updatingNotificationsEnabled=$updatingNotificationsEnabled, " +
            "notificationsInformation=$notificationsInformation, showLearningCard=$showLearningCard, " +
            "showLearningScreen=$showLearningScreen, showSoundSection=$showSoundSection, soundEnabled=$soundEnabled, " +
            "updatingSoundEnabled=$updatingSoundEnabled, selectedSpeakers=$selectedSpeakers, " +
            "showLightSection=$showLightSection, lightEnabled=$lightEnabled, " +
            "updatingLightEnabled=$updatingLightEnabled, selectedLights=$selectedLights)"
}
