@file:JvmMultifileClass
@file:JvmName("SpeakerUiKt")

package app.ui2

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.ui.ActivityContextHolder
import app.ui.compose5.findActivity

@Composable
public fun rememberContextHelper(): ActivityContextHolder {
    val activity = (LocalContext.current as Context).findActivity()
    // Without a key, the holder keeps the first activity it was given.
    return remember { ActivityContextHolder(activity) }
}
