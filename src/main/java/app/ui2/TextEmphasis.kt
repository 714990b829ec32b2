package app.ui2

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** [style] in bold, for a label or line that stands out from the text around it. */
fun emphasize(style: TextStyle): TextStyle = style.copy(fontWeight = FontWeight.Bold)
