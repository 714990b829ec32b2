@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.tokens.AppShapes
import app.ui2.AppTheme

/**
 * A screen's header artwork in the form the hand-lowered screens call it (app.devices.onboarding.ScreenLambda
 * kind 10): the image across the screen's width, or a placeholder of the same size while there is none.
 */
object Artwork {

    /** The artwork's place (16:9 across the width) in the surface colour, clipped to [shape] (rounded when [rounded]). */
    @JvmStatic
    fun ArtworkPlaceholder(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?, shape: Shape?, rounded: Boolean) {
        invokeComposable(composer) {
            Box(
                (modifier ?: Modifier)
                    .fillMaxWidth()
                    .aspectRatio(16f / 9f)
                    .clip(shape ?: if (rounded) AppShapes.large else RectangleShape)
                    .background(AppTheme.colors.surface),
            )
        }
    }

    /** The drawable [image] across the width, cropped to fill it. */
    @JvmStatic
    fun ArtworkImage(modifier: Modifier?, image: Int, composer: Composer, changed: Int, defaults: Int) {
        invokeComposable(composer) {
            Image(
                painterResource(image),
                contentDescription = null,
                modifier = (modifier ?: Modifier).fillMaxWidth().aspectRatio(16f / 9f),
                contentScale = ContentScale.Crop,
            )
        }
    }
}
