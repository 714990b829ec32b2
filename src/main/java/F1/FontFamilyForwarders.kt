package F1

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

/** Compose's FontFamily(fonts) factory under the shrunk name the first commit's setup code field calls. */
fun s_2(fonts: List<Font>): FontFamily = FontFamily(fonts)
