package app.ui.compose5

import androidx.compose.ui.graphics.Color
import app.ui2.AppColors

/** The outline of the selected colour swatch (ColorSwatchItem): the theme's strongest content colour. */
val AppColors.selectedOutline: Color
    get() = textPrimary
