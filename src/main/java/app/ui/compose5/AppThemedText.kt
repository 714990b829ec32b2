package app.ui.compose5

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ui2.AppText

/** The app's text ([AppText]) as the menu rows call it: [text] in [style], tinted [color]. */
@Composable
fun AppThemedText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
) = AppText(modifier, text, color = color, style = style)
