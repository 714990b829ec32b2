@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package w4

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

/** Glide Compose's image under the shrunk name the hand-lowered rows call it by (app.ui.RoomItemContent). */
object c_2 {

    /**
     * GlideImage(model, contentDescription, modifier, alignment, contentScale, alpha, colorFilter,
     * requestBuilderTransform) in its compiled form: a set bit 2..6 of [defaults] leaves the modifier, alignment
     * (centre), content scale (fit), alpha (opaque) and colour filter (none) at GlideImage's defaults;
     * [requestBuilderTransform] (the rows' GlideErrorTransform: their drawable as placeholder and error) is applied to the request.
     */
    @OptIn(ExperimentalGlideComposeApi::class)
    @JvmStatic
    fun a(
        model: String?,
        contentDescription: String?,
        modifier: Modifier?,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        colorFilter: ColorFilter?,
        requestBuilderTransform: Function1<*, *>?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = invokeComposable(composer) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val transform = requestBuilderTransform as ((RequestBuilder<Drawable>) -> Any?)?
        GlideImage(
            model = model,
            contentDescription = contentDescription,
            modifier = if (given(2) && modifier != null) modifier else Modifier,
            alignment = if (given(3) && alignment != null) alignment else Alignment.Center,
            contentScale = if (given(4) && contentScale != null) contentScale else ContentScale.Fit,
            alpha = if (given(5)) alpha else DefaultAlpha,
            colorFilter = if (given(6)) colorFilter else null,
            requestBuilderTransform = { request -> transform?.invoke(request) as RequestBuilder<Drawable>? ?: request },
        )
    }
}
