@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.LocalAppColors
import hubselection.FoundHub

/**
 * The hubs found on the network, in the compiled form ScreenSectionLambda's hub selection calls it: one row per hub
 * (its name over its address); a tap hands the hub to [onSelect].
 */
object HubList {

    @JvmStatic
    fun Hubs(modifier: Modifier, hubs: List<FoundHub>, onSelect: (Any?) -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            val colors = LocalAppColors.current
            Column(modifier.fillMaxWidth()) {
                hubs.forEach { hub ->
                    Column(Modifier.fillMaxWidth().clickable { onSelect(hub) }.padding(vertical = Dimens.itemSpacing)) {
                        Text(hub.name, style = LocalAppTypography.current.body.regular, color = colors.textPrimary)
                        Text(hub.address, style = LocalAppTypography.current.body.small, color = colors.textSecondary)
                    }
                    HorizontalDivider()
                }
            }
        }
}
