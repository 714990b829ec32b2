package theme

import android.content.res.Configuration
import android.content.res.Resources
import app.ui2.DarkAppColors
import app.ui2.LightAppColors

/**
 * The app theme (app.ui2.AppTheme) as code outside a composition reads it: the draw pass of
 * app.settings.ui.SettingsScreenContent's bar chart takes its marker colour from [colors].
 */
object AppTheme {

    /**
     * The palette app.ui2.AppTheme.Theme provides by default: the dark one when the system is in night mode
     * (as isSystemInDarkTheme() tells it), else the light one.
     */
    val colors: ColorPalette
        get() {
            val nightMode = Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            return if (nightMode == Configuration.UI_MODE_NIGHT_YES) DarkAppColors else LightAppColors
        }
}
