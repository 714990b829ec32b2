@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.device.model.AudioSource2
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.R

/** The audio source rows of a sound remote button, in the compiled form its list (DashboardItemRenderer kind 14) calls. */
object SoundCards {

    /**
     * The picked [sound]: its title with the radio mark set (a tap calls [onEdit]) and, while [enabled] (the source
     * can shuffle), the shuffle switch, on while [isEditing], that calls [onToggle].
     */
    @JvmStatic
    fun expandedSoundCard(
        sound: AudioSource2,
        enabled: Boolean,
        isEditing: Boolean,
        onToggle: Function1<*, *>,
        onEdit: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        @Suppress("UNCHECKED_CAST") val toggle = onToggle as (AudioSource2) -> Any?
        @Suppress("UNCHECKED_CAST") val edit = onEdit as (AudioSource2) -> Any?
        invokeComposable(composer) {
            OutlinedCard(Modifier.fillMaxWidth().padding(vertical = Dimens.itemSpacing)) {
                SourceRow(sound, selected = true) { edit(sound) }
                if (enabled) {
                    Row(
                        Modifier.fillMaxWidth().padding(Dimens.contentPadding),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            stringResource(R.string.sound_source_shuffle),
                            modifier = Modifier.weight(1f),
                            style = LocalAppTypography.current.body.regular,
                        )
                        Switch(checked = isEditing, onCheckedChange = { toggle(sound) })
                    }
                }
            }
        }
    }

    /** A [sound] not picked: its title with the radio mark clear; a tap calls [onSelect]. */
    @JvmStatic
    fun collapsedSoundCard(sound: AudioSource2, onSelect: Function1<*, *>, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST") val select = onSelect as (AudioSource2) -> Any?
        invokeComposable(composer) {
            SourceRow(sound, selected = false) { select(sound) }
        }
    }

    @androidx.compose.runtime.Composable
    internal fun SourceRow(sound: AudioSource2, selected: Boolean, onClick: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(Dimens.contentPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(sound.title, modifier = Modifier.weight(1f), style = LocalAppTypography.current.body.regular)
            RadioButton(selected = selected, onClick = null)
        }
    }
}

/** The audio source rows drawn without cards (DashboardItemRenderer kind 3), in compiled form. */
object SoundRows {

    /**
     * The picked [sound]: its row with the radio mark set (a tap calls [onEdit]) and, while [enabled], the shuffle
     * switch, on while [editable], that calls [onToggle].
     */
    @JvmStatic
    fun expandedSoundRow(
        sound: AudioSource2,
        enabled: Boolean,
        editable: Boolean,
        onToggle: Function1<*, *>,
        onEdit: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        @Suppress("UNCHECKED_CAST") val toggle = onToggle as (AudioSource2) -> Any?
        @Suppress("UNCHECKED_CAST") val edit = onEdit as (AudioSource2) -> Any?
        invokeComposable(composer) {
            SoundCards.SourceRow(sound, selected = true) { edit(sound) }
            if (enabled) {
                Row(
                    Modifier.fillMaxWidth().padding(Dimens.contentPadding),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        stringResource(R.string.sound_source_shuffle),
                        modifier = Modifier.weight(1f),
                        style = LocalAppTypography.current.body.regular,
                    )
                    Switch(checked = editable, onCheckedChange = { toggle(sound) })
                }
            }
        }
    }

    /** A [sound] not picked: its row with the radio mark clear; a tap calls [onSelect]. */
    @JvmStatic
    fun collapsedSoundRow(sound: AudioSource2, onSelect: Function1<*, *>, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST") val select = onSelect as (AudioSource2) -> Any?
        invokeComposable(composer) {
            SoundCards.SourceRow(sound, selected = false) { select(sound) }
        }
    }
}
