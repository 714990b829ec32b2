@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import app.tokens.AppShapes
import app.tokens.Dimens
import app.ui2.AppTheme

/** Notices drawn by the lowered blocks with their composer (ComposeLambdaWrapper kind 9's note under the sun trigger). */
object Notices {
    /**
     * A notice box: [title] over [body] on the theme's muted surface (its accent container when [highlighted]), with
     * [icon] before them, an action button ([actionLabel], [onAction]) and a close button ([onDismiss], when
     * [dismissible]) where given. Set bits of [defaults] (3 icon ... 9 test tag) leave a value out.
     */
    fun notice(
        modifier: Modifier?, title: String?, body: String?, icon: Painter?, highlighted: Boolean, dismissible: Boolean,
        actionLabel: String?, onAction: (() -> Unit)?, onDismiss: (() -> Unit)?, testTag: String?,
        composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val tagged = (modifier ?: Modifier).let { if (given(9) && testTag != null) it.testTag(testTag) else it }
        Row(
            tagged
                .fillMaxWidth()
                .background(if (given(4) && highlighted) AppTheme.colors.accentContainer else AppTheme.colors.surfaceVariant, AppShapes.card)
                .padding(Dimens.medium),
            verticalAlignment = Alignment.Top,
        ) {
            if (given(3) && icon != null) {
                Icon(icon, contentDescription = null, Modifier.padding(end = Dimens.small), tint = AppTheme.colors.textPrimary)
            }
            Column(Modifier.weight(1f)) {
                if (title != null) Text(title, color = AppTheme.colors.textPrimary, style = MaterialTheme.typography.titleSmall)
                if (body != null) Text(body, color = AppTheme.colors.textSecondary, style = MaterialTheme.typography.bodyMedium)
                if (given(6) && given(7) && actionLabel != null && onAction != null) {
                    TextButton(onClick = onAction) { Text(actionLabel) }
                }
            }
            if (given(5) && dismissible && given(8) && onDismiss != null) {
                IconButton(onClick = onDismiss) { Icon(Icons.Filled.Close, contentDescription = null) }
            }
        }
    }
}
