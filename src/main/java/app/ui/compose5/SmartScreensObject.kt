@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.ui.compose5

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.graphics.DefaultAlpha
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import app.ui.compose5.showLabeledIcon as labeledIcon
import app.ui.compose5.showRoomEditor as roomEditor

/**
 * SmartScreens.kt's composables as Kotlin callers reach them (`SmartScreens.x`): the file's JVM
 * class has that name for the Java callers, so the Kotlin name is this alias.
 */
typealias SmartScreens = SmartScreensObject

object SmartScreensObject {

    @Composable
    fun showRoomEditor(
        groupTitle: String,
        roomName: String,
        flag: Boolean,
        flag2: Boolean,
        onBack: () -> Unit,
        onEdit: () -> Unit,
        onExtra: (() -> Unit)? = null,
        content: @Composable () -> Unit,
    ) = roomEditor(groupTitle, roomName, flag, flag2, onBack, onEdit, onExtra, content)

    @Composable
    fun showLabeledIcon(
        label: String,
        modifier: Modifier,
        alignment: Alignment = Alignment.Center,
        contentScale: ContentScale = ContentScale.Fit,
        alpha: Float = 1.0f,
        colorFilter: ColorFilter? = null,
        onChange: (Long) -> Unit,
    ) = labeledIcon(label, modifier, alignment, contentScale, alpha, colorFilter, onChange)

    /**
     * The remote picture at [url] in its compiled form (app.ui.compose3.ContentSlotLambda, the audio source row's
     * icon): GlideImage(url, no description, modifier, alignment, contentScale, alpha, colorFilter,
     * requestBuilderTransform); a set bit 3, 5 or 6 of [defaults] leaves the alignment (centre), alpha (opaque) or
     * colour filter (none) at GlideImage's defaults. [requestBuilderTransform] (the row's error lambda: its drawable as
     * placeholder and error) is applied to the request.
     */
    @OptIn(ExperimentalGlideComposeApi::class)
    @JvmName("showRemoteLabeledIcon")   // the composable above lowers to the same JVM signature
    fun showLabeledIcon(
        url: String?,
        modifier: Modifier,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        colorFilter: ColorFilter?,
        requestBuilderTransform: Function1<Any?, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = invokeComposable(composer) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        GlideImage(
            model = url,
            contentDescription = null,
            modifier = modifier,
            alignment = if (given(3) && alignment != null) alignment else Alignment.Center,
            contentScale = contentScale ?: ContentScale.Fit,
            alpha = if (given(5)) alpha else DefaultAlpha,
            colorFilter = if (given(6)) colorFilter else null,
            requestBuilderTransform = { request -> requestBuilderTransform(request) as RequestBuilder<Drawable> },
        )
    }

    /** A status shown as the image at [text] (the status tile's remote picture). */
    @Composable
    fun statusText(text: String, modifier: Modifier, onTextChanged: (Long) -> Unit) =
        labeledIcon(text, modifier, onChange = onTextChanged)
}
