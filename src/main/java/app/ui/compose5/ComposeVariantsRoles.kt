package app.ui.compose5

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.ui.lambdas2.ComposeVariants
import app.ui2.TextVariant

/**
 * Body text with [trailingContent] after it, in this variant's tone (primary, else secondary): the scene click pattern
 * section's subtitle (`ComposeVariants.Body.Text(subtitle, trailingContent = ...)`, SceneComposablesKt).
 */
@Composable
fun ComposeVariants.Text(text: String, trailingContent: @Composable RowScope.() -> Unit) =
    (if (variant == 0) TextVariant.Primary else TextVariant.Secondary).Body.Text(text, trailingContent = trailingContent)
