package app.ui2

import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

/** Dark status bar icons on a light background when [shouldUseForegroundDarkMode], light icons otherwise. */
fun setStatusBarLight(window: Window, shouldUseForegroundDarkMode: Boolean) {
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = shouldUseForegroundDarkMode
}
