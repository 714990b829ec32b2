package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.components.ButtonSize
import app.ui2.iconRes
import com.selravik.system2.domain.model.autogen.ProductPicture

// The pieces of the purifier card's device menu (app.compose.card.AirPurifierContent, its device list form).

/**
 * A round icon button showing [iconRes] ([contentDescription] read out), [size] setting its size; while [loading] a
 * progress indicator takes the icon's place, while [selected] it is drawn on the theme's selection colour; [tint]
 * colours the icon (the theme's content colour when null). A tap calls [onClick].
 */
@Composable
fun IconActionButton(
    iconRes: Int,
    contentDescription: String?,
    loading: Boolean,
    size: ButtonSize,
    selected: Boolean,
    tint: Color?,
    onClick: () -> Unit,
) {
    val side = when (size) {
        ButtonSize.Small -> 32.dp
        ButtonSize.Medium -> 40.dp
        ButtonSize.Large -> 48.dp
    }
    val colors = themeColors()
    val background = if (selected) Modifier.background(colors.surfaceStrong, androidx.compose.foundation.shape.CircleShape) else Modifier
    IconButton(onClick = onClick, enabled = !loading, modifier = background.size(side)) {
        if (loading) {
            CircularProgressIndicator(Modifier.size(side / 2), strokeWidth = 2.dp)
        } else {
            Icon(painterResource(iconRes), contentDescription = contentDescription, tint = tint ?: colors.textPrimary)
        }
    }
}

/** The device menu's header strip, drawn in the packed colour [color]. */
@Composable
fun MenuHeader(color: Long) {
    Box(Modifier.fillMaxWidth().height(4.dp).background(Color(color.toULong())))
}

/**
 * A dropdown list of [items], open while [expanded]: each drawn by [itemContent]; choosing one calls
 * [onItemSelected], a tap outside [onDismissRequest] (app.ui2's [app.ui2.SelectionDropdown]).
 */
@Composable
fun <T> SelectionDropdown(
    expanded: Boolean,
    items: List<T>,
    itemContent: @Composable (T) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    onItemSelected: (T) -> Unit,
) = app.ui2.SelectionDropdown(expanded, items, itemContent, onDismissRequest, modifier, onItemSelected)

/** The drawable of a product picture. */
fun imageRes(picture: ProductPicture): Int = picture.iconRes
