package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import app.tokens.Dimens
import app.ui2.AppText

/**
 * A line of [text] led by the [iconRes] drawable, centred on each other. The icon takes [iconTint]
 * and the text [textColor] (the surrounding content colour when not given), in [style].
 */
@Composable
fun IconText(
    text: String,
    iconRes: Int,
    modifier: Modifier = Modifier,
    iconTint: Color = Color.Unspecified,
    textColor: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
) {
    val contentColor = LocalContentColor.current
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = if (iconTint.isSpecified) iconTint else contentColor,
        )
        AppText(text = text, color = if (textColor.isSpecified) textColor else contentColor, style = style)
    }
}
