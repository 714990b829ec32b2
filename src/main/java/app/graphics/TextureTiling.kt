package app.graphics

import androidx.compose.ui.graphics.TileMode

/** How a card's texture fills its section (the member card's dark program): the texture image repeated. */
fun TextureTiling(): TileMode = TileMode.Repeated
