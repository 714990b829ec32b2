package ui

import androidx.annotation.DrawableRes
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.icon.CustomIcon2
import app.ui2.IconUtils

/** [text] in the given style and colour. */
@Composable
fun StyledText(text: String, modifier: Modifier = Modifier, color: Color, style: TextStyle) {
    Text(text = text, modifier = modifier, color = color, style = style)
}

/** The drawable that shows [icon]. */
@DrawableRes
fun deviceIconRes(icon: CustomIcon2): Int = IconUtils.getIconResId(icon)
