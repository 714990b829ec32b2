/*
 * Draws two stateless rows for feature cards, each running click callbacks supplied by the caller.
 * The first is the card's content, with its title, subtitle, action button and close button, all
 * coloured from DismissibleFeatureCardContainerColors. The second is an edit connected products
 * row that ends in a chevron.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.R
import compose2.DismissibleFeatureCardContainerColors

// The dismissible feature card's pieces (DeviceComposables.ConfirmationDialog, ConnectedDevicesSection).

/**
 * The feature card's content: [title] over [subtitle] in the card's [colors], the round action
 * button ([onClick]) and the close button ([onDismiss]).
 */
@Composable
fun FeatureCardContent(
    colors: DismissibleFeatureCardContainerColors,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
    title: String,
    subtitle: String,
) {
    // The text column and the two buttons share one padded row, spaced apart by Dimens.Small and
    // centred vertically.
    Row(
        modifier = Modifier.fillMaxWidth().padding(Dimens.Medium),
        horizontalArrangement = Arrangement.spacedBy(Dimens.Small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the text all the width left after the two buttons, so long text wraps and
        // the buttons stay in place.
        Column(modifier = Modifier.weight(1f)) {
            // The title and subtitle each take their colour from the card's colors, not from the
            // theme.
            Text(text = title, style = LocalAppTypography.current.title.regular, color = colors.titleColor)
            Text(text = subtitle, style = LocalAppTypography.current.body.small, color = colors.subtitleColor)
        }
        // Clipping comes before background, so the action colour is painted as a circle rather
        // than a square.
        IconButton(onClick = onClick, modifier = Modifier.clip(CircleShape).background(colors.primaryActionBackgroundColor)) {
            Icon(painterResource(R.drawable.ic_arrow_right), contentDescription = null, tint = colors.primaryActionTintColor)
        }
        // The close button matches the action button but uses the close colours and calls
        // onDismiss.
        IconButton(onClick = onDismiss, modifier = Modifier.clip(CircleShape).background(colors.closeActionBackgroundColor)) {
            Icon(painterResource(R.drawable.ic_close), contentDescription = null, tint = colors.closeActionTintColor)
        }
    }
}

/** The row that opens the connected products' editor ([onClick]): "Edit connected products" with an arrow. */
@Composable
fun EditProductsButton(onClick: () -> Unit) {
    // Clickable is set before padding, so the padded area also takes taps.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(Dimens.Medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 pushes the chevron to the row's end.
        Text(
            text = stringResource(R.string.edit_connected_products),
            modifier = Modifier.weight(1f),
            style = LocalAppTypography.current.body.regular,
            color = appColors().textPrimary,
        )
        Icon(painterResource(R.drawable.ic_chevron_right), contentDescription = null, tint = appColors().iconTint)
    }
}
