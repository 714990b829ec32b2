package app.ui2

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import app.tokens.Dimens
import app.tokens.SkapaTypesetFactory

/**
 * [text] led by the drawable [iconLeft] on one row (an info line under a dialog's heading, the
 * accessibility note of a settings page). The icon is tinted [iconTint] and the text drawn in
 * [textColor] with [typeSet]; both colours default to the theme's primary text colour and the
 * style to the regular body style.
 */
@Composable
fun InlineIconText(
    text: String,
    @DrawableRes iconLeft: Int,
    modifier: Modifier = Modifier,
    iconTint: Color = AppTheme.c().l0,
    textColor: Color = AppTheme.c().l0,
    typeSet: TextStyle = SkapaTypesetFactory.getCurrentTypesets().body.regular,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.iconTextSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painterResource(iconLeft),
            contentDescription = null,
            modifier = Modifier.size(Dimens.iconSizeSmall),
            tint = iconTint,
        )
        Text(text = text, color = textColor, style = typeSet)
    }
}
