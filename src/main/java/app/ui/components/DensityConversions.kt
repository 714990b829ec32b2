package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/** A length measured in pixels (a layout's measured size) in dp at the current density. */
@Composable
fun pxToDp(px: Int): Dp = with(LocalDensity.current) { px.toDp() }
