package app.lanrovik

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

/**
 * The easing of the remote screen's page animations (slide in, slide out, fade): the standard
 * accelerate-decelerate curve, so pages start and stop smoothly.
 */
val pageTransitionEasing: Easing = FastOutSlowInEasing
