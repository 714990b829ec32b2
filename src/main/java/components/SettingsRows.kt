/*
 * Draws one settings entry as a tappable row through a JVM call that takes the caller's Composer
 * explicitly. It shows an optional icon, the title with an optional subtitle, and a trailing info
 * button. The row reports two separate taps: onClick for the row and onSecondaryClick for the info
 * button.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import settings.SettingsEntry

/** Rows of a lowered settings list (DashboardItemRenderer kind 5), in compiled form. */
object SettingsRows {

    /** [entry]'s row: icon, title and subtitle (a tap calls [onClick]) and a trailing info button ([onSecondaryClick]). */
    @JvmStatic
    fun settingsRow(entry: SettingsEntry, onClick: Function0<*>, onSecondaryClick: Function0<*>, composer: Composer, changed: Int) {
        // The row is emitted into the handed composer, so it lands in the caller's composition.
        invokeComposable(composer) {
            // clickable comes before padding, so the padding is part of the row's tap area.
            Row(
                Modifier.fillMaxWidth().clickable { onClick() }.padding(Dimens.contentPadding),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Reading the icon into a local lets the null check treat it as non-null.
                val icon = entry.icon
                // With no icon the spacer is skipped too, so the text starts at the padded edge.
                if (icon != null) {
                    Icon(painterResource(icon), contentDescription = null)
                    Spacer(Modifier.width(Dimens.itemSpacing))
                }
                // weight(1f) gives the texts the width left by the icon and button, which keeps
                // the info button at the end.
                Column(Modifier.weight(1f)) {
                    Text(entry.title, style = LocalAppTypography.current.body.regular)
                    // When the subtitle is null, the column holds only the title.
                    val subtitle = entry.subtitle
                    if (subtitle != null) Text(subtitle, style = LocalAppTypography.current.body.regular)
                }
                // The button takes its own taps, so pressing it calls onSecondaryClick and not
                // onClick.
                IconButton(onClick = { onSecondaryClick() }) {
                    // The entry's title doubles as the info button's accessibility label.
                    Icon(Icons.Outlined.Info, contentDescription = entry.title)
                }
            }
        }
    }
}
