package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

/** PaddingValues with each side given, as ComposeLambdaWrapper kind 4 pads the offset picker's list. */
fun Paddings(start: Dp, top: Dp, end: Dp, bottom: Dp): PaddingValues = PaddingValues(start, top, end, bottom)
