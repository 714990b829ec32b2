/*
 * Row content that is called once for each row position. invoke first uses the changed flags to
 * decide whether the group can be skipped. It then emits a spacer, icon and spacer only for the
 * captured position, which it compares by identity.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.components

import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.model.RowPosition
import app.ui.widgets.ResourcePainters
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor

// Draws the icon between two spacers, only in the row at the selected position.
class RowLambda(
    val selectedPosition: RowPosition,
    val leadingSpace: Float,
    val iconRes: Int,
    val trailingSpace: Float,
) : Function4<RowScope, RowPosition, Composer, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        rowPosition: RowPosition,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // Bits 4 to 6 describe rowPosition. If the caller left them at 0, the composer is asked,
        // and the answer is recorded as 32 for changed or 16 for unchanged.
        if ((changed and 0x70) == 0) {
            dirty = changed or (if (composer.changed(rowPosition)) 32 else 16)
        }
        // Example: changed 0x80 with rowPosition unchanged gives dirty 0x90, which masks to 144,
        // so the group is skipped. If rowPosition changed, dirty becomes 0xA0 and the content
        // runs. A set bit 0 never matches, so forcing always runs.
        if ((dirty and 0x2D1) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (selectedPosition === rowPosition) {
            val modifier = Modifier
            invokeComposable(composer) { Spacer(modifier.width(leadingSpace.dp)) }
            val painter = ResourcePainters.painter(composer, iconRes)
            val iconModifier = modifier.size(RowIconDefaults.iconSize)
            val contentColorLocal = LocalContentColor
            invokeComposable(composer) { Icon(painter, "", iconModifier, composer.consume(contentColorLocal)) }
            invokeComposable(composer) { Spacer(modifier.width(trailingSpace.dp)) }
        }
    }
}
