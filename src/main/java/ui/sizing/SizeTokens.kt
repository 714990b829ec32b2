package ui.sizing

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

/** The remote image loader under the object name the labelled icon (ui's SmartScreens.showLabeledIcon) calls it by. */
object SizeTokens {
    /**
     * Loads and draws the image at [label] (its address) with Glide Compose; [onChange] gets the
     * laid-out size each time it changes, packed as width (high 32 bits) and height (low 32 bits).
     */
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    fun RemoteImage(
        label: String,
        contentDescription: String?,
        modifier: Modifier,
        alignment: Alignment,
        contentScale: ContentScale,
        alpha: Float,
        colorFilter: ColorFilter?,
        onChange: (Long) -> Unit,
    ) = GlideImage(
        model = label,
        contentDescription = contentDescription,
        modifier = modifier.onSizeChanged { onChange((it.width.toLong() shl 32) or (it.height.toLong() and 0xFFFFFFFFL)) },
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter,
    )
}
