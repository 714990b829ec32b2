@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.LocalAppColors
import com.selravik.system2.R
import locationsettings.LocationAccess

/** The location settings screen's parts, in the compiled form ScreenSectionLambda's location section calls them. */
object LocationPermission {

    /** Whether the app may read the phone's location ([status]), as one line. */
    @JvmStatic
    fun StatusCard(status: LocationAccess, composer: Composer, changed: Int) = invokeComposable(composer) {
        Text(
            stringResource(if (status == LocationAccess.GRANTED) R.string.location_access_on else R.string.location_dialog_settings_title),
            modifier = Modifier.fillMaxWidth().padding(vertical = Dimens.itemSpacing),
            style = LocalAppTypography.current.body.regular,
            color = LocalAppColors.current.textPrimary,
        )
    }

    /** The optional hint texts below the status, and the settings button (with [action] as its label) running [onAction]. */
    @JvmStatic
    fun Hints(title: String?, description: String?, action: String?, modifier: Modifier?, onAction: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            val colors = LocalAppColors.current
            Column((modifier ?: Modifier).fillMaxWidth().padding(vertical = Dimens.itemSpacing)) {
                title?.let { Text(it, style = LocalAppTypography.current.body.regular, color = colors.textPrimary) }
                description?.let { Text(it, style = LocalAppTypography.current.body.small, color = colors.textSecondary) }
                action?.let { TextButton(onClick = onAction) { Text(it) } }
            }
        }
}
