package app.preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalInspectionMode

/** True while the composable is drawn by a preview or the layout inspector rather than the running app. */
@Composable
@ReadOnlyComposable
fun isInPreview(): Boolean = LocalInspectionMode.current
