@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package Q5

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale

/** Compose foundation's Image under the shrunk name the lowered files call it by (DeviceItemContent's preview). */
object n {

    /** An image of [bitmap] in [modifier], scaled by [contentScale], without content description, in the compiled form. */
    @JvmStatic
    fun c(bitmap: ImageBitmap, modifier: Modifier, contentScale: ContentScale, composer: Composer) = invokeComposable(composer) {
        Image(bitmap = bitmap, contentDescription = null, modifier = modifier, contentScale = contentScale)
    }
}
