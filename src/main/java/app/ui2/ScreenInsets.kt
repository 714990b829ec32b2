package app.ui2

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The insets a full screen keeps its content clear of: system bars, display cutout and keyboard. */
@Composable
fun screenWindowInsets(): WindowInsets = WindowInsets.safeDrawing

/** Pads the content by [insets] ([windowInsetsPadding]). */
fun Modifier.windowPadding(insets: WindowInsets): Modifier = windowInsetsPadding(insets)
