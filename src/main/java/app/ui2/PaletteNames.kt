package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/** The colours of the enclosing theme under the name the consumption sheets read them by (Palette.default.iconTint). */
object Palette {
    val default: AppColors
        @Composable
        @ReadOnlyComposable
        get() = LocalAppColors.current
}

/** The studio sliders' colours: their value label's text on its pill. */
class StudioColors(val sliderLabelText: Color, val sliderLabelBackground: Color)

/** The studio sliders' colours in the enclosing theme: the value label is the content colour on an accent pill. */
@Composable
@ReadOnlyComposable
fun studioColors(): StudioColors = LocalAppColors.current.let { StudioColors(sliderLabelText = it.onAccent, sliderLabelBackground = it.accent) }
