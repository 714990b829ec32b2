package app.tokens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import app.ui2.AppColors
import app.ui2.LocalAppColors

/** The theme's colours under the name some screens read them by: [local] is the composition local, [current] its value. */
object LocalThemeColors {
    val local: ProvidableCompositionLocal<AppColors> get() = LocalAppColors

    val current: AppColors
        @Composable
        @ReadOnlyComposable
        get() = LocalAppColors.current
}
