package components

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Modifier.clip in the lowered form the screens call it (a null modifier is the plain Modifier). */
object Clips {
    @JvmStatic
    fun clip(modifier: Modifier?, shape: Shape): Modifier = (modifier ?: Modifier).clip(shape)

    /** [clip] under the name ComposeLambdaWrapper's name and label editors call it by (controls.ShapeModifiers). */
    @JvmStatic
    fun clipTo(modifier: Modifier, shape: Shape): Modifier = clip(modifier, shape)
}
