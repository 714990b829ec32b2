package app.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.graphicsLayer

/*
 * The member card's press feedback (drawCodeView).
 */

/** The card's press effect: the [effect] modifier while [enabled]; a card without it doesn't react to presses. */
fun Modifier.cardPressEffect(enabled: Boolean, effect: @Composable () -> Modifier): Modifier =
    composed { if (enabled) then(effect()) else this }

/**
 * The card shrinks a little while pressed through [interactionSource] and springs back on release ([scale]
 * animates between 1 and 0.97); it takes focus through [focusRequester].
 */
@Composable
fun cardPressAnimation(
    interactionSource: MutableInteractionSource,
    scale: Animatable<Float, AnimationVector1D>,
    focusRequester: FocusRequester,
): Modifier {
    val pressed by interactionSource.collectIsPressedAsState()
    LaunchedEffect(pressed) { scale.animateTo(if (pressed) 0.97f else 1f) }
    return Modifier
        .graphicsLayer { scaleX = scale.value; scaleY = scale.value }
        .focusRequester(focusRequester)
        .focusable(interactionSource = interactionSource)
}
