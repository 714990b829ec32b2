package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** [CircleIcon] at the list rows' icon size (40 dp), for the rows that leave the size out (the POA steps' list). */
@Composable
fun CircleIcon(iconRes: Int, modifier: Modifier = Modifier, tint: Color, backgroundColor: Color) =
    CircleIcon(iconRes, modifier, tint, backgroundColor, 40.dp)
