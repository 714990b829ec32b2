@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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

/**
 * The hub set-up's Wi-Fi notice card (ScreenSectionLambda kind 1), in the compiled form the section calls: while
 * [showInfo], a note that the phone must be on the hub's Wi-Fi, with a button that opens the Wi-Fi settings
 * ([onAction]) and one that closes the card ([onDismiss]).
 */
object WifiInfoCard {

    @JvmStatic
    fun Card(showInfo: Boolean, onDismiss: () -> Unit, onAction: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            if (showInfo) {
                val colors = LocalAppColors.current
                Column(
                    Modifier.fillMaxWidth().padding(Dimens.horizontalPadding).background(colors.backgroundSecondary)
                        .padding(Dimens.itemSpacing),
                ) {
                    Text(
                        stringResource(R.string.wifi_info_card_text),
                        style = LocalAppTypography.current.body.regular,
                        color = colors.textPrimary,
                    )
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                        TextButton(onClick = onDismiss) { Text(stringResource(R.string.ok)) }
                        TextButton(onClick = onAction) { Text(stringResource(R.string.wifi_info_card_action)) }
                    }
                }
            }
        }
}
