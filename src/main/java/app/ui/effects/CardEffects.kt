package app.ui.effects

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** A card's content cut to the card's [shape]. */
fun Modifier.cardClip(shape: Shape): Modifier = clip(shape)

/** A card's shadow at [elevation]. */
fun Modifier.cardShadow(elevation: Dp): Modifier = shadow(elevation)
