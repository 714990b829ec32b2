package app.ui2

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** A line of text led by an icon ([app.ui.IconText]) under the package the settings cards import it from. */
@Composable
fun IconText(
    text: String,
    iconRes: Int,
    modifier: Modifier = Modifier,
    iconTint: Color = Color.Unspecified,
    textColor: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
) = app.ui.IconText(text, iconRes, modifier, iconTint, textColor, style)
