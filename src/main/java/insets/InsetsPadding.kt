package insets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier

/** Pads the content by [insets] (the window insets' padding), as app.ui2's cookies approval sheet keeps above the system bars. */
fun Modifier.insetsPadding(insets: WindowInsets): Modifier = windowInsetsPadding(insets)
