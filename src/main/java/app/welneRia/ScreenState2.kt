/*
 * Holds the immutable state of the audio-source assignment screen. As a data class, its equality,
 * hashCode and copy cover all fourteen properties, while toString is written out by hand.
 */
package app.welneRia

import app.device.model.AudioSource2
import app.device.model.SoundController2
import app.device.model.Speaker
import ui.text.GroupTitle

/**
 * A null selectedAudioSource turns on the no-audio-source radio row, and imageResourceId must be
 * non-null before the banner renders. shuffle is the flag ItemClickLambda inverts when toggling.
 */
data class ScreenState2(
    @JvmField
    val loading: Boolean,
    val audioSources: List<AudioSource2>,
    val title: GroupTitle,
    val imageResourceId: Int?,
    val buttonString: GroupTitle,
    val buttonImageLeftAlign: Boolean,
    val dorviTec2: SoundController2?,
    val initialAudioSource: AudioSource2?,
    val selectedAudioSource: AudioSource2?,
    val saveInProgress: Boolean,
    val shuffle: Boolean,
    val speaker: Speaker?,
    val doneButtonEnabled: Boolean,
    val dialogState: SettingsDialogHost
) {
    // The string form is labelled "State".
    override fun toString(): String =
        "State(loading=$loading, audioSources=$audioSources, title=$title, imageResourceId=$imageResourceId" +
            ", buttonString=$buttonString, buttonImageLeftAlign=$buttonImageLeftAlign, dorviTec2=$dorviTec2" +
            ", initialAudioSource=$initialAudioSource, selectedAudioSource=$selectedAudioSource, saveInProgress=$saveInProgress, shuffle=" +
            "$shuffle, speaker=$speaker, doneButtonEnabled=$doneButtonEnabled, dialogState=$dialogState)"

    /** The state's lowered copy form the merged screen lambdas call (airpurifier/ui/AirPurifierScreenLambdasReads.kt). */
    companion object
}
