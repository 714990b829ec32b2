@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import app.ui.compose5.SwatchItem
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch

/** A light's colour swatches (DashboardItemRenderer kind 11), in compiled form. */
object ColorSwatchItems {

    /** One [swatch], ringed while [isSelected]; a tap hands it to [onColorSelected]. */
    @JvmStatic
    fun colorSwatchItem(
        swatch: ColorSwatch,
        isSelected: Boolean,
        onColorSelected: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val select = onColorSelected as (ColorSwatch) -> Any?
        invokeComposable(composer) {
            SwatchItem(swatch, isSelected) { select(swatch) }
        }
    }
}
