/*
 * Glide Compose's image with one loaded-or-failed callback added: the listener is set in the
 * request builder transform, so it is attached to the request GlideImage builds for the url.
 */
package images

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * The image at [url], loaded and drawn by Glide Compose, scaled by [contentScale]; [onState] hears whether it
 * loaded (true) or failed (false).
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun RemoteImage(
    url: String,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    onState: (Boolean) -> Unit = {},
) = GlideImage(
    model = url,
    contentDescription = contentDescription,
    modifier = modifier,
    contentScale = contentScale,
    requestBuilderTransform = { request ->
        request.listener(object : RequestListener<Drawable> {
            // Any failure counts the same: the GlideException, which may be null, and the model
            // are not passed on.
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                onState(false)
                // Returning false lets Glide go on and update the target itself; true would claim
                // the event and stop that.
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                onState(true)
                // Likewise false, so Glide still hands the drawable to its target and the image is
                // drawn.
                return false
            }
        })
    },
)
