/*
 * Immutable snapshot of the sound remote screen. DorviTecViewModel starts it with loading true and
 * empty, null or false values, then copies in the found controller, its speaker and whether any
 * speakers exist.
 */
package app.device3

import app.device.model.AudioSource2
import app.device.model.Speaker
import app.device.model.SoundController2
import ui.text.GroupTitle

data class DorviTecState(
    @JvmField
    val loading: Boolean,
    val groupTitle: GroupTitle,
    val roomName: String,
    val connectedSpeaker: Speaker?,
    val soundController2: SoundController2?,
    val isUpdating: Boolean,
    val isReachable: Boolean,
    val areSpeakersInSystem: Boolean,
    val needsUpdate: Boolean,
    val button1AudioSource: AudioSource2?,
    val button2AudioSource: AudioSource2?,
    val button1Enabled: Boolean,
    val button2Enabled: Boolean,
)
