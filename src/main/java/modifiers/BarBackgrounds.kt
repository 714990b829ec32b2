package modifiers

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import app.ui2.AppTheme

/** A screen's fixed bottom bar over scrolling content: the theme's surface behind it. */
fun Modifier.bottomBarBackground(): Modifier = composed { background(AppTheme.colors.surface) }

/** A screen's top bar once content scrolls under it: the theme's surface behind it. */
fun Modifier.topBarBackground(): Modifier = composed { background(AppTheme.colors.surface) }
