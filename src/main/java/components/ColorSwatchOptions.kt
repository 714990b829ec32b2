@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import app.ui.compose5.SwatchItem
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch

/** The colour picker's swatches in the compiled form its grid items (DashboardItemRenderer's picker kinds) call. */
object ColorSwatchOptions {

    /** One [swatch], ringed while [isSelected]; a tap hands it to [onSelect]. */
    @JvmStatic
    fun colorSwatchOption(
        swatch: ColorSwatch,
        isSelected: Boolean,
        onSelect: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val select = onSelect as (ColorSwatch) -> Any?
        invokeComposable(composer) {
            SwatchItem(swatch, isSelected) { select(swatch) }
        }
    }
}
