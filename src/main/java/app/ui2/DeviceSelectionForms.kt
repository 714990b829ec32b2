package app.ui2

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The hosting activity of this context ([DeviceUtils2]'s findActivity2) for callers outside that object (DeviceSelectionScreen). */
fun Context.findActivity2(): HostActivity = with(DeviceUtils2) { findActivity2() }

/** The string resource [id] in the current configuration (the residents confirmation's button text). */
@Composable
fun resolveString(id: Int): String = stringResource(id)
