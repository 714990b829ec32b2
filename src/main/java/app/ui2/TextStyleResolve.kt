package app.ui2

import androidx.compose.ui.text.TextStyle

/** This style with [style]'s set values over it (RegionScreenContent.Large: the theme's large body style). */
fun TextStyle.resolveStyle(style: TextStyle): TextStyle = merge(style)
