package app.ui2

import androidx.annotation.RawRes
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.ui4.EdgeFadeModifier
import com.selravik.system2.legacy_app.screens.dashboard.model.RoomMarble

/**
 * Scrolls the content sideways with [scrollState] and fades the chosen edges into [color] over
 * [length] (app.ui4's EdgeFadeModifier), so chips cut at an edge blend into the card.
 */
fun Modifier.fadingHorizontalScroll(
    scrollState: ScrollState,
    length: Dp,
    color: Color?,
    leftEdge: Boolean,
    rightEdge: Boolean,
): Modifier = composed { EdgeFadeModifier(color, length, scrollState, leftEdge, rightEdge).invoke(this) }
    .horizontalScroll(scrollState)

/**
 * A marble's raw Lottie [animation] (progress, activation or offline), played [iterations] times while
 * [isPlaying]; [onAnimationEnd] runs when it reaches its end.
 */
@Composable
fun CircularProgress(
    modifier: Modifier = Modifier,
    @RawRes animation: Int,
    isPlaying: Boolean,
    iterations: Int,
    onAnimationEnd: (() -> Unit)?,
) = ComposeUtils2.AnimatedBlurBox(
    modifier = modifier,
    alpha = 1f,
    resId = animation,
    isPlaying = isPlaying,
    iterations = iterations,
    onFinish = onAnimationEnd,
)

/** A tap on the marble calls [onClick] with the marble and whether any of its devices is offline. */
fun Modifier.marbleClickable(marble: RoomMarble, onClick: (RoomMarble, Boolean) -> Unit): Modifier =
    clickable { onClick(marble, marble.anyOffline) }
