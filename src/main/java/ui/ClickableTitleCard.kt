@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier

/**
 * Kit's [app.ui2.ClickableTitleCard] (a card row with an icon, [title], [subtitle] and a chevron;
 * a tap calls [onClick]) for the hand-lowered screens that pass the composer themselves; a null
 * [modifier] is the plain one. Composed again as a whole.
 */
fun ClickableTitleCard(
    modifier: Modifier?,
    iconResId: Int,
    title: String,
    subtitle: String?,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    invokeComposable(composer) { app.ui2.ClickableTitleCard(modifier ?: Modifier, iconResId, title, subtitle, onClick) }
}
