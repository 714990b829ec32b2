package app.ui2

import androidx.compose.ui.text.TextStyle

/** The style a list's body text is drawn in, from the typeset's body style the caller picked (the region list's rows). */
fun getBody(style: TextStyle): TextStyle = style
