package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.loading.LoadingIndicatorStyle
import app.tokens.SkapaColors
import app.ui.components.LoadingIndicator

// The colour roles and the spinner the action cards (CardComposablesKt.ActionCard, TitleText) read,
// on the dark palette they draw with.

/** The version badge's text: the strongest text token. */
val SkapaColors.badgeText: Color get() = Color(textAndIcon1.toULong())

/** A card's title: the strongest text token. */
val SkapaColors.titleText: Color get() = Color(textAndIcon1.toULong())

/** A card's status icon (the refresh icon): the strongest icon token. */
val SkapaColors.iconTint: Color get() = Color(textAndIcon1.toULong())

/** A spinner in [style] (its colouring), at the size the card's status box gives it. */
@Composable
fun LoadingIndicator(style: LoadingIndicatorStyle) = LoadingIndicator(modifier = Modifier, variant = style.variant)
