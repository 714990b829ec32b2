package app.ui.common

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.ui.compose5.findActivity

/** The activity hosting a screen's composition, for the flow actions that need it (warnings, finishing). */
class HostState(@JvmField val activity: ComponentActivity)

/**
 * The [HostState] of the activity the composition runs in (the app's activities are all
 * ComponentActivity). Without a key it keeps the first activity it was given.
 */
@Composable
fun rememberHostState(): HostState {
    val activity = LocalContext.current.findActivity() as ComponentActivity
    return remember { HostState(activity) }
}
