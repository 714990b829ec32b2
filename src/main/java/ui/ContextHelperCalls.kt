package ui

import androidx.compose.runtime.Composable
import app.ui.ActivityContextHolder

/** app.ui2's rememberContextHelper under the package the scene fragments import it from. */
@Composable
fun rememberContextHelper(): ActivityContextHolder = app.ui2.rememberContextHelper()
