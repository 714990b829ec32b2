/*
 * Press and shadow feedback helpers for Compose, plus a class-loading fallback. One Animatable
 * scale value can drive both the rounded press background and the remembered ScaleIndication. The
 * background is drawn only while that value is away from 1f. The indication reads the value
 * through an updated-state holder, so the same object survives changes to its inputs. Press state
 * is a remembered boolean fed by an InteractionSource's press events.
 */
package app.ui.compose5

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.motion.MotionSpecs
import app.reflect.ClassLookup
import java.security.AccessController
import java.security.PrivilegedAction
import ui.modifier.ScaleIndication

/**
 * Fills the whole draw area as a rounded rectangle scaled about its center, so the corners shrink
 * with it: at 0.97 on a 200px-wide area the fill is 194px wide, inset 3px per side. Reading the
 * Animatable here, in a draw scope, lets the animation redraw without recomposing.
 */
fun DrawScope.animatedRoundedBackground(
    animatedScale: Animatable<Float, AnimationVector1D>,
    color: Color,
    cornerRadius: Dp,
) {
    // Draws only while the scale is away from 1f (during the press animation); at rest nothing is drawn.
    if (animatedScale.value != 1f) {
        val scaleValue = animatedScale.value
        scale(scale = scaleValue, pivot = center) {
            val radius = cornerRadius.toPx()
            drawRoundRect(
                color = color,
                topLeft = Offset.Zero,
                size = size,
                cornerRadius = CornerRadius(radius, radius),
                style = Fill,
            )
        }
    }
}

/**
 * Only Press, Release and Cancel change the flag. Cancel clears it as Release does, so an aborted
 * gesture cannot leave it true. When interactionSource changes the collector restarts but the flag
 * is kept, so it holds its last value until the new source emits a press event.
 */
@Composable
fun rememberPressedState(interactionSource: InteractionSource): MutableState<Boolean> {
    val isPressed = remember { mutableStateOf(false) }
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> isPressed.value = true
                is PressInteraction.Release -> isPressed.value = false
                is PressInteraction.Cancel -> isPressed.value = false
            }
        }
    }
    return isPressed
}

/**
 * Loads through ClassLookup's class loader when it has one, and otherwise through Class.forName
 * inside doPrivileged. Only ClassNotFoundException becomes null; any other loading failure reaches
 * the caller.
 */
fun loadClassOrNull(name: String): Class<*>? {
    return try {
        val classLoader = ClassLookup::class.java.classLoader
        if (classLoader != null) {
            classLoader.loadClass(name)
        } else {
            AccessController.doPrivileged(PrivilegedAction { Class.forName(name) })
        }
    } catch (e: ClassNotFoundException) {
        null
    }
}

@Composable
fun rememberPressScale(
    color: Color? = null,
    cornerRadius: Dp,
    scale: Animatable<Float, AnimationVector1D>,
): ScaleIndication {
    val animationSpec = MotionSpecs.pressSpring
    // remember builds the ScaleIndication once and never rebuilds it. These holders let it read
    // the latest color, scale and corner radius on each use, while animationSpec stays as captured
    // at first composition.
    val colorState = rememberUpdatedState(color)
    val scaleState = rememberUpdatedState(scale)
    val cornerRadiusState = rememberUpdatedState(cornerRadius)
    return remember {
        ScaleIndication(0.97f, animationSpec, colorState, scaleState, cornerRadiusState, Offset.Unspecified)
    }
}

fun Modifier.skapaShadow(
    cornerRadius: Dp,
    shadowColor: Color = Color.Black,
): Modifier {
    val blurRadius = 16.dp
    val offsetY = 4.dp
    val offsetX = 0.dp
    return drawBehind {
        drawIntoCanvas { canvas ->
            val paint = Paint()
            paint.asFrameworkPaint().apply {
                // The fill is transparent, so the rectangle itself is invisible and only its
                // shadow shows, blurred by 16dp and shifted 4dp down.
                this.color = android.graphics.Color.TRANSPARENT
                setShadowLayer(blurRadius.toPx(), offsetX.toPx(), offsetY.toPx(), shadowColor.toArgb())
            }
            canvas.drawRoundRect(
                0f,
                0f,
                size.width,
                size.height,
                cornerRadius.toPx(),
                cornerRadius.toPx(),
                paint
            )
        }
    }
}
