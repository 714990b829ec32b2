package app.ui2

import android.view.Window
import androidx.core.view.WindowCompat

/** DialogScreens.kt's window helpers for callers that name them through the class. */
object DialogScreens {

    /** [Window.setStatusBarLight] on [window]: with [isLight] the content fits inside the system bars, else it draws behind them. */
    @JvmStatic
    fun setStatusBarLight(window: Window, isLight: Boolean) = window.setStatusBarLight(isLight)

    /** Whether [window]'s content stays inside the system bars ([WindowCompat.setDecorFitsSystemWindows]); false draws edge to edge. */
    @JvmStatic
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) =
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
}
