package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.ui2.AppColors
import app.ui2.LocalAppColors

/** The studio controls' colours: the enclosing theme's palette. */
@Composable
@ReadOnlyComposable
fun studioColors(): AppColors = LocalAppColors.current
