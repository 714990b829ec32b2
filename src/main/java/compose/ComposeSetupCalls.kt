package compose

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable

/**
 * Sets [content] as [activity]'s Compose content (the call form the terms activity uses; the Java
 * ComposeSetup.setContent does the same for its Java callers).
 */
fun ComposeSetup(activity: ComponentActivity, content: @Composable () -> Unit) = activity.setContent(content = content)
