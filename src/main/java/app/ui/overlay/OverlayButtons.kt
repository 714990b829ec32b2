package app.ui.overlay

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.ui.buttons.AppButton
import app.ui.buttons.style.PrimaryButtonStyle
import app.ui.buttons.style.SecondaryButtonStyle

/**
 * An overlay's two full-width buttons: [primaryText] on top, which calls [onPrimaryClick], and
 * [secondaryText] below it, which calls [onSecondaryClick]; laid out as the overlay's own
 * confirm/cancel pair (the primary further from the text above than the secondary from the
 * primary).
 */
@Composable
fun OverlayButtons(
    primaryText: String,
    secondaryText: String,
    modifier: Modifier = Modifier,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        AppButton(
            text = primaryText,
            modifier = Modifier.fillMaxWidth().padding(start = Dimens.screenPadding, top = Dimens.spacingLarge, end = Dimens.screenPadding),
            style = PrimaryButtonStyle,
            onClick = onPrimaryClick,
        )
        AppButton(
            text = secondaryText,
            modifier = Modifier.fillMaxWidth().padding(start = Dimens.screenPadding, top = Dimens.spacingMedium, end = Dimens.screenPadding),
            style = SecondaryButtonStyle,
            onClick = onSecondaryClick,
        )
    }
}
