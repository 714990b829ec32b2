package app.devices.doorstep

import androidx.compose.ui.text.TextStyle
import app.tokens.AppTypography
import app.tokens.TextStyleSet

/** A card's two text styles: its heading and its body text. */
class CardTextStyles(val heading: TextStyle, val body: TextStyle)

/** The heading and body styles in their regular size (DoorstepItemContent's card texts). */
val AppTypography.styles: CardTextStyles
    get() = CardTextStyles(heading = heading.regular, body = body.regular)

/** The body typeset in all its sizes (DoorstepItemContent's description). */
val AppTypography.bodyStyles: TextStyleSet
    get() = body
