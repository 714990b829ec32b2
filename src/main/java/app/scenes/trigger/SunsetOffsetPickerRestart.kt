/*
 * Keeps one run's arguments and change flags for the sunset/sunrise offset picker so the composer
 * can call it again with the same values. The force argument that invoke is handed goes unused.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.scenes.trigger

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui2.SunsetOffsetPicker
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset

/** Recomposes the sunset/sunrise offset picker ([SunsetOffsetPicker]) with the arguments of its last run. */
class SunsetOffsetPickerRestart(
    private val modifier: Modifier?,
    private val offsets: List<SunsetSunriseOffset>,
    private val offset: SunsetSunriseOffset?,
    private val onOffsetSelected: (SunsetSunriseOffset) -> Unit,
    private val onDismissed: () -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * Setting bit 1 on the stored flags forces this rerun to recompose rather than skip, and
     * updateChangedFlags adapts those flags for the new call.
     */
    override fun invoke(composer: Composer, force: Int) =
        SunsetOffsetPicker(modifier, offsets, offset, onOffsetSelected, onDismissed, composer, updateChangedFlags(changed or 1))
}
