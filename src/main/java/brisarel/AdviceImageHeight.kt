package brisarel

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The height of an advice's header image ([DimensionConstants.maxWidth], the screen's one size constant, in dp). */
val ImageHeight: Dp get() = DimensionConstants.maxWidth.dp
