@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.AppTheme

/**
 * The privacy and consent pages' toggle rows (app.settings.SettingsContentLambda and
 * settings.dataprivacy.ConsentScreenContent), in the form
 * their hand-lowered bodies call them: the drawable [iconRes] before [title] and a switch showing
 * [checked] as handed in; a tap on the row or the switch only calls [onClick] (the caller's state
 * changes the switch). The change flags keep the call's shape.
 */
object PrivacyComposablesKt {
    @JvmStatic
    fun PrivacyLinkItem(iconRes: Int, changed: Int, composer: Composer, onClick: () -> Unit, title: String, checked: Boolean) {
        invokeComposable(composer) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onClick)
                    .padding(vertical = Dimens.contentPadding),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.padding(end = Dimens.contentPadding),
                    tint = AppTheme.colors.textPrimary,
                )
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    color = AppTheme.colors.textPrimary,
                    style = LocalAppTypography.current.body.regular,
                )
                Switch(checked = checked, onCheckedChange = { onClick() })
            }
        }
    }
}
