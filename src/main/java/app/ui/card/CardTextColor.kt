package app.ui.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.tokens.LocalSkapaColors

/**
 * The text colours of a card (the scene trigger destination cards): its title in the main text colour,
 * its description in the secondary one, read from the palette where the card is drawn.
 */
object CardTextColor {
    val Title: Color @Composable get() = LocalSkapaColors.current.primaryColor
    val Description: Color @Composable get() = LocalSkapaColors.current.secondaryColor
}
