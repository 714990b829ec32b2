package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.tokens.LocalAppTypography
import app.ui2.AppText

/** A line of standard (regular body) text in [color] (the theme's text colour when unspecified). */
@Composable
fun StandardTextBody(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified) =
    AppText(modifier = modifier, text = text, color = color, style = LocalAppTypography.current.body.regular)
