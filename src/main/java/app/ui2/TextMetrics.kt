package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle

/** The height in pixels of one line of text in [style]: its line height, or its font size when it sets none. */
@Composable
fun lineHeightPx(style: TextStyle): Float = with(LocalDensity.current) {
    if (style.lineHeight.isSp) style.lineHeight.toPx() else style.fontSize.toPx()
}
