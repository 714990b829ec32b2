@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.media

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import app.tokens.LocalAppTypography

/** A help page's headline and illustrations, in the compiled form the help body (StudioComposable kind 4) calls. */
object Illustrations {

    /** The page's headline [text] in [modifier]; [contentDescription] (bit 2 of [defaults]: none) labels it. */
    @JvmStatic
    fun Headline(modifier: Modifier, text: String, contentDescription: String?, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer) {
            Text(text, modifier, style = LocalAppTypography.current.heading.regular)
        }

    /**
     * The drawable [drawableRes] at full width and the given [aspectRatio], tinted [tint] (none when unspecified),
     * padded by [padding]; [contentDescription] (bit 2 of [defaults]: none) labels it.
     */
    @JvmStatic
    fun Illustration(
        modifier: Modifier,
        drawableRes: Int,
        contentDescription: String?,
        aspectRatio: Float,
        tint: Color,
        padding: PaddingValues,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = invokeComposable(composer) {
        Image(
            painterResource(drawableRes),
            contentDescription = if (defaults and 4 != 0) null else contentDescription,
            modifier = modifier.fillMaxWidth().aspectRatio(aspectRatio).padding(padding),
            colorFilter = if (tint == Color.Unspecified) null else ColorFilter.tint(tint),
        )
    }
}
