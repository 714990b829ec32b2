/*
 * Draws a drawable with an optional pulsing glow: when animate is set, an infinite transition
 * swings a float from 0.2 to 0.7 over 1200 ms and back. That float becomes the alpha of a blurred
 * copy drawn beneath the sharp one.
 */
package app.ui2

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * The drawable [iconId] over a blurred copy of itself; while [animate] is set the blurred glow
 * pulses (the hub screens' product images).
 */
@Composable
fun AnimatedBlurBox(modifier: Modifier = Modifier, iconId: Int, animate: Boolean) {
    Box(modifier, contentAlignment = Alignment.Center) {
        if (animate) {
            // One cycle runs as alpha 0.2 at the start, 0.7 at 1200 ms and 0.2 again at 2400 ms;
            // clearing animate drops the transition together with the glow image.
            val glow by rememberInfiniteTransition(label = "blurBox").animateFloat(
                initialValue = 0.2f,
                targetValue = 0.7f,
                animationSpec = infiniteRepeatable(tween(1200), RepeatMode.Reverse),
                label = "glow",
            )
            Image(painterResource(iconId), null, Modifier.matchParentSize().blur(16.dp).alpha(glow))
        }
        // Both images use matchParentSize, which does not give the box a size, so its size comes
        // only from modifier.
        Image(painterResource(iconId), null, Modifier.matchParentSize())
    }
}
