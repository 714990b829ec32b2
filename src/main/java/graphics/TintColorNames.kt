package graphics

import androidx.compose.ui.graphics.Color

// The tint-filter names app.compose.lambdas.ContentLambda builds its icon tints by.

/** [TintFilter] under this name: the tint [color] in blend mode number [mode] carrying the platform [filter]. */
fun TintColorFilter(color: Color, mode: Int, filter: android.graphics.ColorFilter): androidx.compose.ui.graphics.ColorFilter =
    TintFilter(color, mode, filter)

/** The platform blend-mode filter factory (API 29 and above) under this name. */
typealias BlendFilterHelper = TintFilterFactory
