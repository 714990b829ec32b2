package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** The enclosing theme's colours, read as a property (UpdateScreens: `AppColors.current.borderColor`). */
val AppColors.Companion.current: AppColors
    @Composable
    @ReadOnlyComposable
    get() = LocalAppColors.current
