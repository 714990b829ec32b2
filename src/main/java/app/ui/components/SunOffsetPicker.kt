package app.ui.components

import androidx.compose.runtime.Composer
import app.ui2.SunsetOffsetPicker
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset

/**
 * The sun offset choice in the compiled form ComposeScreenContent's offset sheet calls it: every offset, [offset]
 * marked; a choice goes to [onChange] (which also closes the sheet).
 */
object SunOffsetPicker {

    @JvmStatic
    fun Content(offset: SunsetSunriseOffset, onChange: (SunsetSunriseOffset) -> Unit, composer: Composer, changed: Int) =
        SunsetOffsetPicker(null, SunsetSunriseOffset.entries, offset, onChange, {}, composer, changed)
}
