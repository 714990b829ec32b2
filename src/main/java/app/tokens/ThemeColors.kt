package app.tokens

/** The theme's colours ([app.ui2.AppColors]) under the name the hand-lowered stepper casts LocalThemeColors' value to. */
typealias ThemeColors = app.ui2.AppColors
