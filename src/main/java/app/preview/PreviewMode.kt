package app.preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** The same as [isInPreview], under the name the camera permission screen asks by. */
@Composable
@ReadOnlyComposable
fun isPreviewMode(): Boolean = isInPreview()
