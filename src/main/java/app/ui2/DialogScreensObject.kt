package app.ui2

import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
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

    /** The product info status sheet's content with its close button ([onCloseClick]), as the compiled restart lambda (app.injection.ComposeRouteLambda) calls it. */
    @JvmStatic
    @Composable
    fun CloseableContent(modifier: Modifier, onCloseClick: () -> Unit) = app.ui2.CloseableContent(modifier, onCloseClick)
}
