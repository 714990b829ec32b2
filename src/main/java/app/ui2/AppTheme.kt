package app.ui2

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import app.tokens.AppShapes
import app.tokens.AppTypography
import app.tokens.TextStyleSet
import app.tokens.Dimens

/**
 * The app's Compose theme: a Material 3 theme whose colour scheme is built from [AppColors], with
 * the app's own colours provided through [LocalAppColors]. Screens wrap their content in [Theme]
 * and read the current colours through [colors].
 *
 * Code that holds the [Composer] itself (the Java screens and the lambda classes) reads the colours
 * through the overloads that take it.
 */
object AppTheme {

    /** Wraps [content] in the app theme, dark when the system is. */
    @JvmStatic
    @Composable
    fun Theme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
        val colors = if (darkTheme) DarkAppColors else LightAppColors
        MaterialTheme(colorScheme = colors.toColorScheme(darkTheme)) {
            CompositionLocalProvider(LocalAppColors provides colors, content = content)
        }
    }

    /** Same as [Theme]; the name the dialogs and fragments call it by. */
    @Composable
    operator fun invoke(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) =
        Theme(darkTheme, content)

    /** Same as [Theme]; the name some fragments call it by. */
    @JvmStatic
    @Composable
    fun theme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) = Theme(darkTheme, content)

    /** Same as [Theme]; the name the onboarding views call it by. */
    @JvmStatic
    @Composable
    fun wrapContent(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) =
        Theme(darkTheme, content)

    /** Same as [Theme]; the name the consent screen calls it by. */
    @JvmStatic
    @Composable
    fun Themed(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) = Theme(darkTheme, content)

    /** The colours of the enclosing theme. */
    val colors: AppColors
        @Composable
        @ReadOnlyComposable
        get() = LocalAppColors.current

    /** The colours of the enclosing theme, for callers that use a call. */
    @Composable
    @ReadOnlyComposable
    fun colors(): AppColors = LocalAppColors.current

    /** The colours of the enclosing theme, read through the caller's [composer]. */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun colors(composer: Composer): AppColors = composer.consume(LocalAppColors)

    /** The name some callers read [colors] by. */
    @JvmStatic
    fun current(composer: Composer): AppColors = colors(composer)

    /** The name the Java callers read [colors] by. */
    @JvmStatic
    fun getColors(composer: Composer): AppColors = colors(composer)

    /** The semantic colours (content, badges): the same tokens as [colors]. */
    @JvmStatic
    fun semanticColors(composer: Composer): AppColors = colors(composer)

    /** The colours beside the Material scheme (edge fades, content fades): part of [colors]. */
    @Composable
    @ReadOnlyComposable
    fun extendedColors(): AppColors = LocalAppColors.current

    /** The surface colours (backgrounds, overlays behind loaders and sheets): part of [colors]. */
    @Composable
    @ReadOnlyComposable
    fun surfaceColors(): AppColors = LocalAppColors.current

    /** Short name of [colors] used by some screens. */
    @Composable
    @ReadOnlyComposable
    fun c(): AppColors = LocalAppColors.current

    /** The colour palette ([colors]) under the name the studio views use. */
    val palette: AppColors
        @Composable
        @ReadOnlyComposable
        get() = LocalAppColors.current

    /** The colours the Material components draw with ([colors]). */
    val materialColors: AppColors
        @Composable
        @ReadOnlyComposable
        get() = LocalAppColors.current

    /** The Material 3 colour scheme built from the app colours. */
    val colorScheme: ColorScheme
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.colorScheme

    /** The Material 3 colour scheme, for callers that use a call. */
    @Composable
    @ReadOnlyComposable
    fun colorScheme(): ColorScheme = MaterialTheme.colorScheme

    /** The Material 3 text styles of the theme. */
    val typography: Typography
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.typography

    /** The type scale's body sizes, for the screens that read the theme's text style sets from [theme.ThemeLocals.localTheme]. */
    val bodyStyles: TextStyleSet get() = typeScale.body

    /** The type scale's title sizes, read like [bodyStyles]. */
    val titleStyles: TextStyleSet get() = typeScale.title

    private val typeScale = AppTypography()

    /** The corner shapes of the design system. */
    val shapes: AppShapes
        get() = AppShapes

    // Spacing steps, from the spacing tokens.
    val spaceSmall: Dp get() = Dimens.spaceSmall
    val spaceMedium: Dp get() = Dimens.spaceMedium
    val spaceLarge: Dp get() = Dimens.spaceLarge
    val spaceXLarge: Dp get() = Dimens.spaceXLarge
}

/** The Material 3 scheme that draws Material components in these colours. */
private fun AppColors.toColorScheme(dark: Boolean): ColorScheme {
    val base = if (dark) darkColorScheme() else lightColorScheme()
    return base.copy(
        primary = accent,
        onPrimary = onAccent,
        primaryContainer = accentContainer,
        onPrimaryContainer = textPrimary,
        secondary = textSecondary,
        onSecondary = surface,
        background = surface,
        onBackground = textPrimary,
        surface = surface,
        onSurface = textPrimary,
        surfaceVariant = surfaceVariant,
        onSurfaceVariant = textSecondary,
        outline = border,
        outlineVariant = border,
        error = negative,
        onError = onAccent,
        scrim = scrim,
    )
}

/** The colours of the enclosing [AppTheme], for callers that use a call. */
@Composable
@ReadOnlyComposable
fun appColors(): AppColors = LocalAppColors.current

/** The colours of the enclosing [AppTheme], read through the caller's [composer]. */
fun appColors(composer: Composer): AppColors = AppTheme.colors(composer)

/** The colours of the enclosing [AppTheme]. */
val appColors: AppColors
    @Composable
    @ReadOnlyComposable
    get() = LocalAppColors.current

/** The colours of the enclosing [AppTheme], under the name some screens read them by. */
@Composable
@ReadOnlyComposable
fun themeColors(): AppColors = LocalAppColors.current

/** The colours of the enclosing [AppTheme], under the name some screens read them by. */
@Composable
@ReadOnlyComposable
fun appPalette(): AppColors = LocalAppColors.current
