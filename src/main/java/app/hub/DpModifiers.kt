package app.hub

import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A width in dp given as its number (dimenToDp's result), as the hub screens' images pass it. */
internal fun Modifier.width(dp: Float): Modifier = width(dp.dp)
