@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import images.DrawableImage

/**
 * An image from its source in the lowered form the screens call it (ComposeComponents2.InfoHeader's
 * picture): a bundled drawable ([DrawableImage]) scaled by [contentScale] in [modifier].
 */
object RemoteImages {
    @JvmStatic
    fun image(source: DrawableImage, modifier: Modifier?, contentScale: ContentScale?, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer) {
            Image(
                painter = painterResource(source.resId),
                contentDescription = null,
                modifier = modifier ?: Modifier,
                contentScale = contentScale ?: ContentScale.Fit,
            )
        }
}
