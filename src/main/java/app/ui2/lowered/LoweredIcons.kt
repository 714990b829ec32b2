package app.ui2.lowered

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.material3.Icon as MaterialIcon

/** Material's Icon tinted by a packed colour (the Long the hand-lowered screens hold theme colours in). */
@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Long) =
    MaterialIcon(painter, contentDescription, modifier, tint.unpacked)
