@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.battery.actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.ui.components.CheckControl
import app.ui2.AppTheme
import app.ui2.ListItem

/**
 * The room list row in the compiled form TitledContent calls it, under the name RoomListBox (which
 * app.ui2 also gives the app theme, so the form is an invoke on it): a list item with [title] and a
 * radio check ticked when [selected]. The slots its call sites leave to their defaults (bits of
 * [defaults]: subtitle, leading image, click, enabled flag, trailing content) are not used; a null
 * [modifier] is the default one. The row is composed again as a whole, so [changed] is not needed.
 */
internal operator fun AppTheme.invoke(
    title: String,
    @Suppress("UNUSED_PARAMETER") subtitle: String?,
    selected: Boolean,
    @Suppress("UNUSED_PARAMETER") leadingImage: Any?,
    onClick: (() -> Unit)?,
    @Suppress("UNUSED_PARAMETER") disabled: Boolean,
    @Suppress("UNUSED_PARAMETER") index: Int,
    @Suppress("UNUSED_PARAMETER") trailing: Any?,
    modifier: Modifier?,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
) = invokeComposable(composer) {
    ListItem(title = title, modifier = modifier ?: Modifier, control = CheckControl(selected), onClick = onClick)
}
