package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.observer.AnimatedContentHost
import app.observer.VolumeSlider

/**
 * The slider that stood in AnimatedContentHost's facade (app.observer.StudioSlider), in the form
 * AnimatedVisibilityContent calls it: [value] on the 0..100 scale over a track of the packed colour [color];
 * dragging hands each new value to [onValueChange].
 */
@Composable
operator fun AnimatedContentHost.invoke(value: Float, modifier: Modifier, color: Long, onValueChange: (Float) -> Unit) =
    VolumeSlider(value = value, modifier = modifier, color = Color(color.toULong()), onValueChange = onValueChange)
