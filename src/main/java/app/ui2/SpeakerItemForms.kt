package app.ui2

import androidx.compose.runtime.Composable
import com.selravik.system2.legacy_app.screens.musicplayer.model.SpeakerCard

/** The volume a speaker card shows (SpeakerCard.getVolume: the user's for a moment after a change, else the network's), on the 0..100 scale. */
val SpeakerCard.volume: Float get() = getVolume().toFloat()

/** The app's switch ([Switch]) under the name the speaker rows draw it by: [checked]; a tap reports the new state. */
@Composable
fun ToggleSwitch(checked: Boolean, onCheckedChange: (Boolean) -> Unit) = Switch(checked = checked, onCheckedChange = onCheckedChange)
