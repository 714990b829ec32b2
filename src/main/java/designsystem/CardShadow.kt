package designsystem

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui2.AppTheme

/** How a card's shadow is drawn: its elevation, the card's shape and the shadow's colour. */
class CardShadowStyle(val elevation: Dp, val shape: Shape, val color: Color)

/** The design system's card shadow: a low elevation under an 8 dp rounded card, in the theme's shadow colour. */
@Composable
fun cardShadowStyle(): CardShadowStyle = CardShadowStyle(4.dp, RoundedCornerShape(8.dp), AppTheme.colors.shadow)
