@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui.model.RowPosition
import app.ui.widgets.RowComposables
import app.ui2.AppTheme

// The values DisplayLambda's app kinds hand the row, loading and option widgets (app.ui.widgets).

/** The colours of an icon row: its icon and its text. */
data class IconRowColors(val iconColor: Color, val textColor: Color)

/** How a loading indicator moves: a turning ring, or a bar filling back and forth. */
enum class ButtonLoadingAnimationType {
    Spinner,
    Bar,
}

/** The colours of a loading indicator: the moving part and the track under it. */
data class LoadingAnimationColors(val color: Color, val trackColor: Color)

/**
 * A row of [text] after the icon [iconRes] in [colors], on the theme's surface; its corners are rounded where the row
 * ends its list ([position]: the top row rounds its top, the bottom row its bottom, a single row both).
 */
@Suppress("UNUSED_PARAMETER")
fun RowComposables.iconRow(text: String, iconRes: Int, position: RowPosition, colors: IconRowColors, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        val radius = 12.dp
        val shape = when (position) {
            RowPosition.Single -> RoundedCornerShape(radius)
            RowPosition.Top -> RoundedCornerShape(topStart = radius, topEnd = radius)
            RowPosition.Middle -> RoundedCornerShape(0.dp)
            RowPosition.Bottom -> RoundedCornerShape(bottomStart = radius, bottomEnd = radius)
        }
        Row(
            Modifier.fillMaxWidth().background(AppTheme.colors.surface, shape).padding(Dimens.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(painterResource(iconRes), contentDescription = null, tint = colors.iconColor)
            Text(text, Modifier.padding(start = Dimens.medium), color = colors.textColor, style = LocalAppTypography.current.body.regular)
        }
    }
