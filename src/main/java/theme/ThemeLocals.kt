@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package theme

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.tokens.AppShapes
import app.tokens.AppTypography
import app.tokens.LocalAppTypography
import app.ui2.AppColors
import app.ui2.AppTheme
import app.ui2.DarkAppColors
import app.ui2.LightAppColors
import app.ui2.LocalAppColors

/**
 * The composition locals of the app theme, for the hand-lowered screens that consume them through
 * their composer: the theme itself ([localTheme], read as [AppTheme] for its text style sets), its
 * corner shapes and its type scale; [provideTheme] wraps content in a light or dark theme.
 */
object ThemeLocals {

    /** The theme whose text style sets (body, title ...) the screens read. */
    @JvmField
    val localTheme: ProvidableCompositionLocal<AppTheme> = staticCompositionLocalOf { AppTheme }

    /** [localTheme] under the name some screens read it by. */
    @JvmStatic
    val LocalThemeValues: ProvidableCompositionLocal<AppTheme>
        get() = localTheme

    /** The corner shapes of the theme. */
    @JvmField
    val localShapes: ProvidableCompositionLocal<AppShapes> = staticCompositionLocalOf { AppShapes }

    /** The type scale of the theme ([LocalAppTypography]). */
    @JvmStatic
    val LocalTypography: ProvidableCompositionLocal<AppTypography>
        get() = LocalAppTypography

    /** [LocalTypography] under the name some screens read it by. */
    @JvmStatic
    val typography: ProvidableCompositionLocal<AppTypography>
        get() = LocalAppTypography

    /**
     * Composes [content] (a composable lambda taking the composer and its changed flags) in the
     * dark or light theme: [colors] when given, else the dark or light palette; the content colour
     * follows the palette, and the shapes and type scale are the theme's.
     */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun provideTheme(darkTheme: Boolean, colors: AppColors?, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) {
        val palette = colors ?: if (darkTheme) DarkAppColors else LightAppColors
        composer.startProviders(
            arrayOf(
                LocalAppColors provides palette,
                LocalContentColor provides palette.contentColor,
                localTheme provides AppTheme,
                localShapes provides AppShapes,
                LocalAppTypography provides AppTypography(),
            )
        )
        // The content is the third argument: its changed bits (7-9) move to bits 1-3.
        content(composer, (changed shr 6) and 0xe)
        composer.endProviders()
    }
}
