package app.ui2

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** [style] resolved against the surrounding text style (material's LocalTextStyle): what [style] leaves unset comes from there. */
@Composable
fun resolvedTextStyle(style: TextStyle): TextStyle = LocalTextStyle.current.merge(style)
