package app.display

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

/**
 * The size of the screen the app is drawn on, in dp (the energy details pager sizes its pages by it:
 * ComposeScreens.showPagerScreen).
 */
class ScreenMetrics(val widthDp: Int, val heightDp: Int) {
    companion object
}

/** The current screen's metrics (the configuration's screen size). */
@Composable
fun ScreenMetrics.Companion.current(): ScreenMetrics {
    val configuration = LocalConfiguration.current
    return ScreenMetrics(configuration.screenWidthDp, configuration.screenHeightDp)
}
