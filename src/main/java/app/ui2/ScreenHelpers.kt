package app.ui2

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.Dp

/** A filter that tints an image or icon in [color]. */
fun tintFilter(color: Color): ColorFilter = ColorFilter.tint(color)

/** Makes this element clickable without a ripple ([noRippleClickable] under the name some screens use). */
fun Modifier.plainClickable(onClick: () -> Unit): Modifier = noRippleClickable(onClick)

/** The height of the system navigation bar at the bottom, so a list's last items can scroll above it. */
@Composable
fun bottomBarInset(): Dp = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
