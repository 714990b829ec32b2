package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp

/** A tile that a tap opens: [onClick] on a click (with the theme's ripple). */
fun Modifier.tileClickable(onClick: () -> Unit): Modifier = clickable(onClick = onClick)

/** The dimension resource [id] in dp. */
@Composable
fun dimenResource(id: Int): Dp = dimensionResource(id)
