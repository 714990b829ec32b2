/*
 * Exposes the foundation Image as a callable object. The operator form turns null arguments into
 * Image's own defaults and draws straight away. Three entry points with identical bodies hand
 * their arguments, composer, changed flags and defaults mask unchanged to composeImage.
 */
package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/**
 * The library's Image under the name the screens call it by. Called directly it takes Image's
 * parameters, a null one taking Image's default; [Image], [Icon] and [image] are the compiled form
 * with the composer, changed flags and default mask of [composeImage].
 */
object IconComposable {

    /**
     * Each null is resolved before the call, so invoke(painter, null) draws with Modifier,
     * Alignment.Center, ContentScale.Fit, DefaultAlpha and no colour filter. The arguments go
     * positionally in Image's parameter order, so reordering them here would pass values into the
     * wrong slots.
     */
    @Composable
    operator fun invoke(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier? = null,
        alignment: Alignment? = null,
        contentScale: ContentScale? = null,
        alpha: Float = DefaultAlpha,
        colorFilter: ColorFilter? = null,
    ) = androidx.compose.foundation.Image(
        painter,
        contentDescription,
        modifier ?: Modifier,
        alignment ?: Alignment.Center,
        contentScale ?: ContentScale.Fit,
        alpha,
        colorFilter,
    )

    /**
     * Forwards all ten arguments in the same order. The changed and defaults words pass through
     * untouched, so their bits keep lining up with the same parameter positions.
     */
    @JvmStatic
    fun Image(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) = composeImage(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)

    /**
     * Does the same forwarding as Image; only the name it is reached by differs.
     */
    @JvmStatic
    fun Icon(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) = composeImage(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)

    /**
     * A third name for the same forwarding call, with identical arguments and order.
     */
    @JvmStatic
    fun image(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) = composeImage(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)
}
