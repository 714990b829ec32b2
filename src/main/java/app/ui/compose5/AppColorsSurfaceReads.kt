package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui2.AppColors
import app.ui2.Surface as ThemeSurface

/**
 * app.ui2's `AppColors.Surface` (the enclosing theme's surface colour) seen from this package, where the
 * remote type menu reads it (RemoteLinkScreensKt).
 */
val AppColors.Companion.Surface: Color
    @Composable get() = AppColors.ThemeSurface
