package graphics

import androidx.compose.ui.graphics.Color

/** A colour as the color lambdas receive it, boxed (its [Color.value] is the packed colour). */
typealias ColorHolder = Color
