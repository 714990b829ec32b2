package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/** The enclosing theme's surface colour, read through the class (the remote's type menu background). */
val AppColors.Companion.Surface: Color
    @Composable @ReadOnlyComposable get() = LocalAppColors.current.surface
