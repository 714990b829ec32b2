package app.ui.compose5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.studio.Buttons
import app.studio.TopBar
import app.studio.TopBarLayout

/** A background in a packed palette [color] (ColorPalette's roles) clipped to [shape]. */
fun Modifier.background(color: Long, shape: Shape): Modifier = background(Color(color.toULong()), shape)

/** [TopBarLayout.TopBarWithContent] with its content inset by [padding] (the commissioning instructions). */
@Composable
fun TopBarLayout.TopBarWithContent(topBar: TopBar, buttons: Buttons?, padding: PaddingValues, content: @Composable ColumnScope.() -> Unit) =
    TopBarWithContent(topBar = topBar, buttons = buttons, contentPadding = padding, content = content)
