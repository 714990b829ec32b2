/*
 * Passes every argument straight through to Glide Compose's GlideImage. The only change is that
 * the request builder transform is taken as an untyped function and its result is cast back.
 */
package ui.sizing

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

/** Glide Compose's image loader under its shrunk name (ButtonComposables.DrawIcon loads its icon model with it). */
object c_2 {
    /**
     * transform receives Glide's request builder for the model and must return a RequestBuilder of
     * Drawable; the cast is unchecked, so the type parameter itself is not verified.
     */
    @OptIn(ExperimentalGlideComposeApi::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun a(
        model: Any?,
        contentDescription: String?,
        modifier: Modifier,
        alignment: Alignment,
        contentScale: ContentScale,
        alpha: Float,
        colorFilter: ColorFilter?,
        transform: (Any?) -> Any?,
    ) = GlideImage(
        model, contentDescription, modifier, alignment, contentScale, alpha, colorFilter,
        requestBuilderTransform = { transform(it) as RequestBuilder<Drawable> },
    )
}
