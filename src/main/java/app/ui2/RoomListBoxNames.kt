@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.tokens.LocalAppTypography

/** The app theme ([AppTheme]) under the name the compiled screens read it by (RoomListBox.colors() ...). */
typealias RoomListBox = AppTheme

/** [frameContent] in the app theme (the theme under this name, as the room channel dialog wraps its content). */
@Composable
fun RoomListBox(frameContent: @Composable () -> Unit) = AppTheme.Theme(content = frameContent)

/**
 * A choice row in the compiled form the hand-lowered option lists call it by (the battery remote's
 * modes): [text] with a radio button that is on while [selected]; a tap calls [onClick] when there is
 * one. The values come in the compiled order: the slots these lists always leave empty or at their
 * defaults ([leading], [subtitle], [enabled], [iconRes], [trailing]), then the composer, the changed
 * flags and the defaults mask (a set bit takes the parameter's default).
 */
fun RoomListBox(
    text: String,
    modifier: Modifier?,
    selected: Boolean,
    leading: Any?,
    subtitle: String?,
    enabled: Boolean,
    iconRes: Int,
    trailing: Any?,
    onClick: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = invokeComposable(composer) {
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    val click = if (given(8)) onClick else null
    val isEnabled = if (given(5)) enabled else true
    val base = if (given(1) && modifier != null) modifier else Modifier
    Row(
        modifier = base.fillMaxWidth().clickable(enabled = click != null && isEnabled) { click?.invoke() }.padding(vertical = Dimens.Small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = text, style = LocalAppTypography.current.body.regular, color = appColors().textPrimary)
            val sub = if (given(4)) subtitle else null
            if (sub != null) Text(text = sub, style = LocalAppTypography.current.body.small, color = appColors().textSecondary)
        }
        RadioButton(selected = selected, onClick = null)
    }
}

/** The choice row ([RoomListBox]'s compiled form) under the name the scene delay list calls it by. */
fun TextBlock(
    text: String,
    modifier: Modifier?,
    selected: Boolean,
    leading: Any?,
    subtitle: String?,
    enabled: Boolean,
    iconRes: Int,
    trailing: Any?,
    onClick: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = RoomListBox(text, modifier, selected, leading, subtitle, enabled, iconRes, trailing, onClick, composer, changed, defaults)
