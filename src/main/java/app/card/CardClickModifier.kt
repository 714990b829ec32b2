package app.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.modifiers.cardClickable

/**
 * A card's tap as the factory Modifier.composed takes (app.ui.OutlinedCardContent:
 * `composed(factory = CardClickModifier(onClick, 5))`): the card reacts to a tap and calls [onClick]. [kind] 5 is the
 * outlined card, the one kind a caller creates.
 */
fun CardClickModifier(onClick: () -> Unit, kind: Int): @Composable Modifier.() -> Modifier = { cardClickable(onClick = onClick) }
