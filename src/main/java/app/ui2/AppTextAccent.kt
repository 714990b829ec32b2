package app.ui2

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * [AppText] tinted in an accent colour (the device rows of the scene editor pass the theme's
 * accent for the name and the unreachable hint): [text] in [style], drawn in [accentColor].
 */
@Composable
fun AppText(
    modifier: Modifier = Modifier,
    text: String,
    accentColor: Color,
    style: TextStyle = LocalTextStyle.current,
) = AppText(modifier, text, color = accentColor, style = style)
