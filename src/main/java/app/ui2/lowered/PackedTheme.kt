@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2.lowered

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.graphics.Color
import app.ui2.AppColors
import app.ui2.AppTheme
import app.ui2.DarkAppColors
import app.ui2.LightAppColors
import app.ui2.LocalAppColors

/**
 * The theme's colours as the hand-lowered screens read them through their composer: each one
 * packed into the Long a Compose Color is stored as, the form their Long locals hold and their
 * lowered Text, Icon and scaffold calls take. ObmeTixScreens imports it as AppTheme,
 * ComposeComponents2 as AppColors.
 */
object PackedTheme {
    /** The enclosing theme's colours ([AppTheme.colors]), packed. */
    @JvmStatic
    fun colors(composer: Composer): PackedColors = PackedColors(AppTheme.colors(composer))

    /** [colors] under the name some screens read them by. */
    @JvmStatic
    fun current(composer: Composer): PackedColors = colors(composer)

    /**
     * Provides the app's colours to [content] (a composable lambda of the compiled (composer, changed)
     * form): the dark ones when [darkTheme], else the light ones.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun provide(darkTheme: Boolean, content: Any?, composer: Composer, changed: Int, defaults: Int) {
        val body = content as @Composable () -> Unit
        invokeComposable(composer) {
            CompositionLocalProvider(LocalAppColors provides if (darkTheme) DarkAppColors else LightAppColors, content = body)
        }
    }
}

/** The [AppColors] these screens read, each as its packed Long. */
class PackedColors(private val colors: AppColors) {
    val screenBackground: Long get() = colors.screenBackground.packed
    val contentPrimary: Long get() = colors.contentPrimary.packed
    val contentSecondary: Long get() = colors.contentSecondary.packed
    val contentDisabled: Long get() = colors.contentDisabled.packed
    val accent: Long get() = colors.accent.packed
    val surface: Long get() = colors.surface.packed
    val primary: Long get() = colors.primary.packed
    val onSurface: Long get() = colors.onSurface.packed
    val neutral: Long get() = colors.neutral.packed
    val outline: Long get() = colors.outline.packed
}

/** The Long a Compose colour is stored as. */
internal val Color.packed: Long get() = value.toLong()

/** The Compose colour stored as this Long. */
internal val Long.unpacked: Color get() = Color(toULong())

