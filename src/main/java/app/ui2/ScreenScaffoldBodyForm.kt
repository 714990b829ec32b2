package app.ui2

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import app.screen.ScreenBody
import app.studio.TopBarLayout
import app.screen.ScreenTopBar
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.invoke

/**
 * The scaffold in the form with a [body], a [topBar] from a toolbar configuration and [onEvent], which gets the
 * host's lifecycle events while the screen is shown (app.ui2.SunsetSunriseContent).
 */
@Composable
fun TopBarLayout.Content(body: ScreenBody, topBar: ScreenTopBar, onEvent: (Lifecycle.Event) -> Unit) =
    this(topBar = { topBar.Draw() }, content = body.content, onEvent = onEvent)
