@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose5

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import ui.text.ImageResource

/**
 * The drawable [icon] scaled by [contentScale] in [modifier], decorative (no content description), in the compiled
 * call form the region list's image item calls (the composer, its change flags and the defaults mask, all given).
 */
fun LabeledIcon(icon: ImageResource, modifier: Modifier, contentScale: ContentScale, composer: Composer, changed: Int, defaults: Int) {
    invokeComposable(composer) { Image(painterResource(icon.resId), contentDescription = null, modifier = modifier, contentScale = contentScale) }
}
