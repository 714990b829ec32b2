@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.ui.common.ListItemTrailing
import app.ui.components.ButtonSize
import app.ui.components2.ColorSpec

/**
 * [iconItem] in the compiled form the scene editor's hand-lowered rows call it in (they name it
 * SettingsItem): a null [modifier] (default bit 1) is the plain Modifier, then the caller's
 * composer and flags; composed again as a whole.
 */
fun iconItem(
    modifier: Modifier?,
    label: ColorSpec,
    icon: Int?,
    size: ButtonSize,
    trailing: ListItemTrailing,
    onClick: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    invokeComposable(composer) { iconItem(modifier ?: Modifier, label, icon, size, trailing, onClick) }
}
