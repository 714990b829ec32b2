@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.AppTheme
import com.selravik.system2.R

/** The banners over a device's detail body (app.ui.overlay.StudioComposable), in compiled form. */
object StatusBanners {

    /**
     * The hub is offline: the notice and its help link ([onHelp]). Bit 0 of [defaults] leaves [modifier] at its
     * default (none).
     */
    @JvmStatic
    fun OfflineBanner(modifier: Modifier?, onHelp: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer) {
            Banner(if (defaults and 1 != 0 || modifier == null) Modifier else modifier) {
                Text(stringResource(R.string.status_banner_hub_offline), style = LocalAppTypography.current.body.regular)
                TextButton(onClick = onHelp) { Text(stringResource(R.string.status_banner_help)) }
            }
        }

    /**
     * Some devices of the group can't be reached ([hasUnreachable]): how many of [deviceCount] devices, and their
     * [names]. Nothing shows while all are reachable. Bit 0 of [defaults] leaves [modifier] at its default.
     */
    @JvmStatic
    fun UnreachableBanner(
        modifier: Modifier?,
        names: String,
        hasUnreachable: Boolean,
        deviceCount: Int,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = invokeComposable(composer) {
        if (hasUnreachable) {
            Banner(if (defaults and 1 != 0 || modifier == null) Modifier else modifier) {
                Text(
                    pluralStringResource(R.plurals.status_banner_unreachable, deviceCount, deviceCount),
                    style = LocalAppTypography.current.body.regular,
                )
                Text(names, style = LocalAppTypography.current.body.regular)
            }
        }
    }

    @androidx.compose.runtime.Composable
    private fun Banner(modifier: Modifier, content: @androidx.compose.runtime.Composable () -> Unit) =
        Surface(modifier.fillMaxWidth(), color = AppTheme.colors.banner) {
            Column(Modifier.padding(Dimens.contentPadding)) { content() }
        }
}
