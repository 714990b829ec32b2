@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.AppTheme
import ui.text.IconValue

/** List pieces in the compiled form the lowered list items (DashboardItemRenderer) call. */
object ListItems {

    /** The thin line between two rows, in the theme's divider colour. */
    @JvmStatic
    fun divider(composer: Composer, changed: Int) {
        invokeComposable(composer) {
            HorizontalDivider(color = AppTheme.colors.borderDefault)
        }
    }

    /**
     * A message row tapped as a whole ([onClick]): its [icon], [title], [subtitle] (shown when there is no [text]),
     * [timestamp] and [text], with the unread mark while [isUnread]; no divider under it while [isGroupedWithNext]
     * (the next row is of the same read state).
     */
    @JvmStatic
    fun messageItem(
        icon: IconValue,
        title: String,
        subtitle: String?,
        timestamp: String,
        isUnread: Boolean,
        isGroupedWithNext: Boolean,
        text: AnnotatedString?,
        onClick: Function0<*>,
        composer: Composer,
        changed: Int,
    ) {
        invokeComposable(composer) {
            Column(Modifier.fillMaxWidth().clickable { onClick() }) {
                Row(Modifier.fillMaxWidth().padding(Dimens.contentPadding), verticalAlignment = Alignment.Top) {
                    val tint = icon.tint
                    Icon(icon.painter(), contentDescription = null, tint = if (tint != null) colorResource(tint) else Color.Unspecified)
                    Spacer(Modifier.width(Dimens.itemSpacing))
                    Column(Modifier.weight(1f)) {
                        Text(title, style = LocalAppTypography.current.body.regular)
                        if (text != null) {
                            Text(text, style = LocalAppTypography.current.body.regular)
                        } else if (subtitle != null) {
                            Text(subtitle, style = LocalAppTypography.current.body.regular, color = AppTheme.colors.secondaryTextColor)
                        }
                        Text(timestamp, style = LocalAppTypography.current.body.regular, color = AppTheme.colors.secondaryTextColor)
                    }
                    if (isUnread) {
                        Box(Modifier.size(8.dp).background(AppTheme.colors.accentColor, CircleShape))
                    }
                }
                if (!isGroupedWithNext) HorizontalDivider(color = AppTheme.colors.borderDefault)
            }
        }
    }
}
