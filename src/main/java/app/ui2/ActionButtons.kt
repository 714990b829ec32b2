package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.ContentSide
import app.ui.components.SizeVariant

/** The kit's pill action buttons under the name the sunset/sunrise trigger's content (SunContentLambda) calls. */
object ActionButtons {
    /** [text] with [icon] before it, in [size], outlined (app.ui.compose5's ActionButton, not read-only). */
    @Composable
    fun ActionButton(text: String, icon: Int, size: SizeVariant = SizeVariant.Medium, onClick: () -> Unit) =
        app.ui.compose5.ActionButton(
            text = text,
            icon = icon,
            modifier = Modifier,
            readOnly = false,
            size = size,
            selected = false,
            iconPosition = ContentSide.Leading,
            interactionSource = null,
            onClick = onClick,
        )
}
